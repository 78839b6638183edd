// Replacement for Kawa's gnu.kawa.functions.IsEqual: Scheme's equal?.
package gnu.kawa.functions;

/**
 * Strings compare by text and all else by equals, so two Pair lists with the same elements are
 * equal only if they are the same object, unlike Scheme's equal?, which compares lists element by
 * element.
 */
public class IsEqual {
    public static boolean apply(Object arg1, Object arg2) {
        if (arg1 instanceof CharSequence && arg2 instanceof CharSequence) {
            return arg1.toString().equals(arg2.toString());
        }
        return arg1 == null ? arg2 == null : arg1.equals(arg2);
    }
}
