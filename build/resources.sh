#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, links the app's resources with Debian's aapt
# and writes the R classes and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP=com.tamilkeyboard.voicetyping.speechtotext.chat
SRC=com.Lantavel.TamilKeyboard
rm -rf $T/aar/x $T/generated-sources/r
mkdir -p $T/aar/x $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
unpack() { # aar, folder whose classes it joins
  local d=$T/aar/x/$(basename "$1" .aar)
  mkdir -p "$d" && unzip -q -o "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2"; done
  return 0
}
for a in $T/aar/main/*.aar; do unpack "$a" $T/classes; done
for a in $T/aar/test/*.aar; do [ -f $T/aar/main/$(basename "$a") ] || unpack "$a" $T/test-classes; done
# aapt v1 reads no aapt2-era XML: rewrite it
libres=()
for d in $T/aar/x/*/; do
  [ -d "$d/res" ] || continue
  [ -f $T/aar/main/$(basename "$d").aar ] || continue
  find "$d/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#"@id/#"@+id/#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g'
  grep -rlq '<macro' "$d/res" && python3 - "$d/res" <<'PY'
import os, re, sys
files = [os.path.join(r, f) for r, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
macros = {}
for f in files:
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()))
for f in files:
    t = open(f).read()
    if '<macro' not in t and '@macro/' not in t: continue
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    while '@macro/' in t:
        t = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], t)
    open(f, 'w').write(t)
PY
  libres+=(-S "$d/res")
done
mkdir -p $T/android-stub
aapt package -f -x -M build/android-stub/AndroidManifest.xml -S build/android-stub/res -F $T/android-stub/stub.apk >/dev/null 2>&1
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I $FW -I $T/android-stub/stub.apk -S src/main/res "${libres[@]}" -A src/main/assets \
  -J $T/generated-sources/r -F $T/resources.ap_ 2>&1 | grep -v 'ResourceType\|entry count\|Package not found for resource\|^warning: string .* has no default translation\|^$' || true
RJ=$T/generated-sources/r/${APP//.//}/R.java
[ -f "$RJ" ] || { echo "aapt made no R.java"; exit 1; }
sed -i -E 's/public static final class/public static class/' "$RJ"
# the Kotlin files and bindings name R in the source package: the same ids, one set
mkdir -p $T/generated-sources/r/${SRC//.//}
sed -e "s/^package $APP;/package $SRC;/" "$RJ" > $T/generated-sources/r/${SRC//.//}/R.java
# every library with resources gets an R whose classes extend the app's
for d in $T/aar/x/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP" ] || continue
  out=$T/generated-sources/r/${pkg//.//}/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  { echo "package $pkg;"; echo "public final class R {"
    awk '{print $2}' "$d/R.txt" | sort -u | while read -r t; do
      echo "  public static class $t extends $APP.R.$t {}"; done
    echo "}"; } > "$out"
done
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP
P
