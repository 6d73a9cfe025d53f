/*
 * Runs Menu.main end to end with standard input and output replaced by in-memory UTF-8 streams,
 * and compares the whole printed text, prompts included. Each input ends without a further line,
 * so main meets end of input and the expected text always closes with a prompt and a newline.
 */
package rus.sun.dictionary;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class MenuTest {

    private static final String PROMPT = "Sundanese word: ";

    /**
     * Menu wraps System.out when main starts, so the swap must come before the call; the finally
     * block puts the real streams back even when main throws. Rows stay in the static map across
     * tests, and each later load adds no duplicates.
     */
    private static String run(String input) throws Exception {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        // Decoded as UTF-8 to match what Menu writes, so the Cyrillic and accented letters compare
        // exactly.
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void printsTheRussianWordsOfEachWordTyped() throws Exception {
        // titik has rows in both blocks, клякса and точка in each; zinah is only in the second
        // block; "Éléh" is trimmed and lower-cased but not folded into "eleh".
        assertEquals(PROMPT
                + "двоеточие (dvoetočie)\nклякса (klâksa)\nместо (mesto)\nочко (očko)\n"
                + "пункт (punkt)\nпятно (pâtno)\nпятнышко (pâtnyško)\nстатья (stat'â)\n"
                + "точка (točka)\nузел (uzel)\n"
                + PROMPT + "адюльтер (adûl'ter)\nпрелюбодеяние (prelûbodeânie)\n"
                + PROMPT + "добродетельный (dobrodetel'nyj)\n"
                + PROMPT + "биография (biografiâ)\n"
                + PROMPT + "\n",
                run("titik\nzinah\n  Éléh \nbabad salira\n"));
    }

    @Test
    public void namesAnUnknownWordAndSkipsAnEmptyLine() throws Exception {
        // The empty first line yields no output, so two prompts appear back to back before the
        // not-found line.
        assertEquals(PROMPT + PROMPT + "zzz: not found\n" + PROMPT + "\n", run("\nzzz\n"));
    }
}
