// Replacement for Kawa's gnu.kawa.functions.Format: Common Lisp style format, ~A only.
package gnu.kawa.functions;

public class Format {
    // args[argOffset] is the format; each ~A in it shows the next argument
    public static String formatToString(int argOffset, Object... args) {
        String format = args[argOffset].toString();
        StringBuilder out = new StringBuilder();
        int next = argOffset + 1;
        int from = 0;
        for (int at; (at = format.indexOf("~A", from)) >= 0; from = at + 2) {
            out.append(format, from, at).append(args[next++]);
        }
        return out.append(format.substring(from)).toString();
    }
}
