// Does the AIR runtime's part for one extension, and no more: it runs an activity (under
// Robolectric), loads the extension named by -Dext, creates its context and calls each function
// named in -Dcalls, printing the value returned and every status event dispatched meanwhile.
// Arguments: "text" is a String, true/false a Boolean, 12 an int, 1.5 a Number, null is null.
//   mvn -q test -Dtest=AirHost -Dext=com.tencent.air.AIRExtension -Dcalls='isSupported; showAlert "hi"'
import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.air.Harness;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Extends no harness, so the run below does the activity setup, loading and disposing itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AirHost {
    /**
     * Each match is either a double-quoted run, captured in group 1 without its quotes and kept as
     * a String even if it looks like a number, or a run of non-space, non-quote characters in
     * group 2, which parse then types; for showAlert "hi there" 3 the matches are showAlert, hi
     * there and 3.
     */
    private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|([^\\s\"]+)");

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The started activity is registered with the wrapper singleton before the extension is
        // loaded, the same order Harness.startRuntime keeps.
        AndroidActivityWrapper.GetAndroidActivityWrapper().setActivity(activity);

        String extClass = System.getProperty("ext", "com.tencent.air.AIRExtension");
        // The named class is created through its no-argument constructor, so a class without an
        // accessible one makes the run fail here.
        FREExtension extension = (FREExtension) Class.forName(extClass)
                .getDeclaredConstructor().newInstance();
        extension.initialize();
        FREContext context = extension.createContext("");
        Map<String, FREFunction> functions = context.getFunctions();
        System.out.println("loaded " + extClass + " (" + functions.size() + " functions)");
        // Events raised while the extension loads are printed before the first call.
        printEvents();

        // A missing or empty -Dcalls gives no calls, so the run only loads and disposes.
        for (String call : splitCalls(System.getProperty("calls", ""))) {
            System.out.println("> " + call);
            List<Object> words = parse(call);
            String name = String.valueOf(words.get(0));
            FREFunction function = functions.get(name);
            // An unknown name is reported and skipped, and the remaining calls still run.
            if (function == null) {
                System.out.println("  no function named " + name);
                continue;
            }
            // Everything after the name becomes arguments through Harness.toObjects; a parsed null
            // stays a null entry in the array.
            FREObject[] args = Harness.toObjects(words.subList(1, words.size()).toArray());
            FREObject result = function.call(context, args);
            // Runs tasks the call posted to the main looper, so the events they dispatch are
            // queued before printEvents reads them.
            ShadowLooper.idleMainLooper();
            Thread.sleep(100); // events may come from other threads, e.g. the user-info one
            System.out.println("  returned: " + result);
            printEvents();
        }

        // The context is disposed before its extension; events raised while disposing are printed
        // last.
        context.dispose();
        extension.dispose();
        System.out.println("disposed");
        printEvents();
    }

    private static void printEvents() {
        for (String[] event : FREContext.takeStatusEvents()) {
            System.out.println("  event: code=" + event[0] + " level=" + event[1]);
        }
    }

    /**
     * Splits on semicolons outside double quotes, so showAlert "a;b"; isSupported gives two calls;
     * pieces are trimmed, and empty ones from doubled or trailing semicolons are dropped.
     */
    private static List<String> splitCalls(String calls) {
        List<String> result = new ArrayList<String>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (char c : calls.toCharArray()) {
            if (c == '"') {
                // The flag flips on every quote, and the quote is still appended so parse can see
                // it.
                quoted = !quoted;
            }
            if (c == ';' && !quoted) {
                result.add(current.toString().trim());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        result.add(current.toString().trim());
        result.removeIf(String::isEmpty);
        return result;
    }

    private static List<Object> parse(String call) {
        List<Object> words = new ArrayList<Object>();
        Matcher m = TOKEN.matcher(call);
        while (m.find()) {
            if (m.group(1) != null) {
                words.add(m.group(1));
            } else {
                String word = m.group(2);
                if (word.equals("true") || word.equals("false")) {
                    words.add(Boolean.valueOf(word));
                } else if (word.equals("null")) {
                    words.add(null);
                } else if (word.matches("-?\\d+")) {
                    words.add(Integer.valueOf(word));
                } else if (word.matches("-?\\d*\\.\\d+")) {
                    words.add(Double.valueOf(word));
                } else {
                    words.add(word);
                }
            }
        }
        return words;
    }
}
