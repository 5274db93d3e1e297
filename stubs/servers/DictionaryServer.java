/*
 * Replacement dictionary server on 127.0.0.1 for the start and the tests: it answers
 * /api/v2/entries/en/WORD as the dictionary web service does, with real WordNet 3.1 entries
 * (extjwnl): part of speech, definitions, examples and synonyms; 404 for a word WordNet lacks.
 */
package servers;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.sf.extjwnl.JWNLException;
import net.sf.extjwnl.data.IndexWord;
import net.sf.extjwnl.data.POS;
import net.sf.extjwnl.data.Synset;
import net.sf.extjwnl.data.Word;
import net.sf.extjwnl.dictionary.Dictionary;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DictionaryServer {
    private static final String PATH = "/api/v2/entries/en/";
    private static final Pattern QUOTED = Pattern.compile("\"([^\"]+)\"");
    private static Dictionary wordNet;

    private DictionaryServer() {
    }

    /** Starts the server on a free port of 127.0.0.1 and points the dictionary module at it. */
    public static HttpServer start() throws IOException {
        try {
            if (wordNet == null) {
                wordNet = Dictionary.getDefaultResourceInstance();
            }
        } catch (JWNLException e) {
            throw new IOException(e);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH, DictionaryServer::handle);
        server.start();
        System.setProperty("dictionary.url", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String word = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(PATH.length()),
                StandardCharsets.UTF_8).trim().toLowerCase();
        Object answer;
        int status = 200;
        try {
            answer = lookUp(word);
        } catch (JWNLException e) {
            answer = null;
        }
        if (answer == null) {
            status = 404;
            // Only a title, where the web service's not-found body also carries a message and a
            // resolution.
            answer = Map.of("title", "No Definitions Found");
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One entry with a meaning per part of speech WordNet has the word in; null when it has none. */
    private static List<Object> lookUp(String word) throws JWNLException {
        List<Object> meanings = new ArrayList<>();
        for (POS pos : POS.getAllPOS()) {
            IndexWord indexWord = word.isEmpty() ? null : wordNet.getIndexWord(pos, word);
            if (indexWord == null) {
                continue;
            }
            List<Object> definitions = new ArrayList<>();
            for (Synset sense : indexWord.getSenses()) {
                // A gloss is the definition, then examples in quotes: "a dwelling; \"he has a house\""
                String gloss = sense.getGloss();
                int split = gloss.indexOf("; \"");
                Map<String, Object> definition = new LinkedHashMap<>();
                definition.put("definition", (split < 0 ? gloss : gloss.substring(0, split)).trim());
                Matcher example = QUOTED.matcher(split < 0 ? "" : gloss.substring(split));
                if (example.find()) {
                    definition.put("example", example.group(1));
                }
                List<String> synonyms = new ArrayList<>();
                for (Word w : sense.getWords()) {
                    if (!w.getLemma().equalsIgnoreCase(word)) {
                        synonyms.add(w.getLemma());
                    }
                }
                definition.put("synonyms", synonyms);
                definitions.add(definition);
            }
            Map<String, Object> meaning = new LinkedHashMap<>();
            meaning.put("partOfSpeech", pos.getLabel());
            meaning.put("definitions", definitions);
            meanings.add(meaning);
        }
        if (meanings.isEmpty()) {
            return null;
        }
        // Only word and meanings, where the web service's entries also carry phonetics, source
        // links and a license, and list antonyms besides synonyms.
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("word", word);
        entry.put("meanings", meanings);
        return List.of(entry);
    }
}
