// Replacement for Kawa's gnu.math.IntNum: an exact integer.
package gnu.math;

public class IntNum extends Number {
    /**
     * Unlike Kawa's arbitrary-precision IntNum, this stub holds one long.
     */
    private final long value;

    private IntNum(long value) {
        this.value = value;
    }

    public static IntNum make(int value) {
        return new IntNum(value);
    }

    // Two's-complement words, the lowest first
    public static IntNum make(int[] words) {
        return new IntNum((long) words[1] << 32 | words[0] & 0xFFFFFFFFL);
    }

    public int intValue() {
        return (int) value;
    }

    public long longValue() {
        return value;
    }

    public float floatValue() {
        return value;
    }

    public double doubleValue() {
        return value;
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
