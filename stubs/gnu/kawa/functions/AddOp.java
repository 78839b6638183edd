// Replacement for Kawa's gnu.kawa.functions.AddOp: "+", exact while every number is an IntNum.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp();

    public Object applyN(Object[] args) {
        boolean exact = true;
        double sum = 0;
        for (Object arg : args) {
            exact &= arg instanceof IntNum;
            sum += ((Number) arg).doubleValue();
        }
        return exact ? IntNum.make((int) sum) : (Object) sum;
    }
}
