// Replacement for Kawa's gnu.lists.PairWithPosition: a list cell read from a source file.
package gnu.lists;

public class PairWithPosition extends Pair {
    public PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    /**
     * The filename and position are dropped in this stub, unlike Kawa, which keeps them with the
     * pair.
     */
    public static PairWithPosition make(Object car, Object cdr, String filename, int position) {
        return new PairWithPosition(car, cdr);
    }
}
