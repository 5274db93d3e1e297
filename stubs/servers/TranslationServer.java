/*
 * Stand-in translation server on 127.0.0.1 for the start and the tests: it answers
 * /translate_a/single?sl=..&tl=..&q=.. in the format utils/Translation reads,
 * [[["translation","text",null,null,1]],null,"sl"]. The translation is computed from the text and
 * the language pair: Tamil script and Latin letters are transliterated into each other's script
 * for the target; for any other pair the text comes back tagged with the target code.
 */
package servers;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class TranslationServer {
    private static final String[][] LETTERS = {
            {"அ", "a"}, {"ஆ", "aa"}, {"இ", "i"}, {"ஈ", "ii"}, {"உ", "u"}, {"ஊ", "uu"}, {"எ", "e"}, {"ஏ", "ee"},
            {"ஐ", "ai"}, {"ஒ", "o"}, {"ஓ", "oo"}, {"ஔ", "au"}, {"க", "k"}, {"ங", "ng"}, {"ச", "s"}, {"ஞ", "nj"},
            {"ட", "t"}, {"ண", "n"}, {"த", "th"}, {"ந", "n"}, {"ப", "p"}, {"ம", "m"}, {"ய", "y"}, {"ர", "r"},
            {"ல", "l"}, {"வ", "v"}, {"ழ", "zh"}, {"ள", "l"}, {"ற", "r"}, {"ன", "n"}, {"ஜ", "j"}, {"ஹ", "h"},
            {"ா", "aa"}, {"ி", "i"}, {"ீ", "ii"}, {"ு", "u"}, {"ூ", "uu"}, {"ெ", "e"}, {"ே", "ee"}, {"ை", "ai"},
            {"ொ", "o"}, {"ோ", "oo"}, {"்", ""}, {"b", "ப"}, {"c", "க"}, {"d", "ட"}, {"f", "ப"}, {"g", "க"},
            {"q", "க"}, {"w", "வ"}, {"x", "க்ஸ"}, {"z", "ஸ"}};

    private TranslationServer() {
    }

    /** Starts the server on a free port of 127.0.0.1 and points utils/Translation at it. */
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/translate_a/single", TranslationServer::handle);
        server.start();
        System.setProperty("translation.url", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String text = query.getOrDefault("q", "");
        String source = query.getOrDefault("sl", "auto");
        String target = query.getOrDefault("tl", "en");
        // One segment for the whole text, where the web service sends one per sentence.
        Object[] segment = {translate(text, source, target), text, null, null, 1};
        // Echoes sl as sent, auto included, where the web service puts the language it detected in
        // this place, within a longer array.
        byte[] body = new Gson().toJson(Arrays.asList(new Object[]{segment}, null, source))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String translate(String text, String source, String target) {
        boolean toTamil = target.startsWith("ta");
        boolean toLatin = target.startsWith("en") && source.startsWith("ta");
        if (!toTamil && !toLatin) {
            return "[" + target + "] " + text;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            String c = text.substring(i, i + 1);
            String mapped = null;
            for (String[] letter : LETTERS) {
                if (toLatin && letter[0].equals(c)) {
                    mapped = letter[1];
                } else if (toTamil && letter[1].equalsIgnoreCase(c)) {
                    mapped = letter[0];
                }
                if (mapped != null) {
                    break;
                }
            }
            out.append(mapped != null ? mapped : c);
            // A Tamil consonant carries the vowel a unless a vowel sign or the virama follows it.
            boolean consonant = c.charAt(0) >= 'க' && c.charAt(0) <= 'ஹ';
            boolean signNext = i + 1 < text.length() && text.charAt(i + 1) >= 'ா' && text.charAt(i + 1) <= '்';
            if (toLatin && consonant && !signNext) {
                out.append('a');
            }
        }
        return out.toString();
    }
}
