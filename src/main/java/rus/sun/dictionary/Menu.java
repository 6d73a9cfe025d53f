/*
 * Builds an in-memory dictionary from rows added through loadrecords, then runs a console loop
 * that looks up each typed word and prints its Russian words with their Latin spellings. Both
 * load() calls finish before the first prompt, so every lookup sees the whole shared static map.
 */
package rus.sun.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the dictionary rows and starts the program. main loads both blocks of rows, then reads
 * one lookup word a line from standard input and prints the Russian words held under it.
 */
public class Menu {

    // Lookup word -> Russian word -> its Latin spelling. The inner TreeMap keeps the Russian words
    // ordered and holds each one once, so rows shared by both blocks, or loaded again by a second
    // load(), are kept once.
    private static final Map<String, TreeMap<String, String>> records = new HashMap<>();

    static void loadrecords(String word, String russian, String latin) {
        // putIfAbsent keeps the first Latin spelling seen for a Russian word, so a later row with
        // the same lookup and Russian words but another spelling is dropped.
        records.computeIfAbsent(word, k -> new TreeMap<>()).putIfAbsent(russian, latin);
    }

    public static void main(String[] args) throws IOException {
        OtherRecords.load();
        OtherRecords8.load();
        // UTF-8 whatever the locale: with no locale set the console charset would turn Cyrillic
        // and accented letters into "?".
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        while (true) {
            out.print("Sundanese word: ");
            // The autoflush stream flushes only on println or a newline, so the prompt, which has
            // none, needs this flush to appear before the read blocks.
            out.flush();
            String line = in.readLine();
            if (line == null) {
                // End of input ends the line after the last prompt and returns from main.
                out.println();
                return;
            }
            // Every stored word is lower case; accents are not folded.
            String word = line.trim().toLowerCase(Locale.ROOT);
            if (word.isEmpty()) {
                // A blank or all-space line prints nothing and just prompts again.
                continue;
            }
            TreeMap<String, String> russian = records.get(word);
            if (russian == null) {
                out.println(word + ": not found");
                continue;
            }
            // TreeMap iteration gives the Russian words in String.compareTo order, one line each.
            for (Map.Entry<String, String> row : russian.entrySet()) {
                out.println(row.getKey() + " (" + row.getValue() + ")");
            }
        }
    }
}
