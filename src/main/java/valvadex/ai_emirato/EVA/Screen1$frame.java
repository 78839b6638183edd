/*
 * Routes calls of Screen1's Kawa procedures to the Java methods that carry them out. Kawa's
 * ModuleMethod hands each call to its module body through the apply method matching the number of
 * arguments, together with a selector number that picks the target. Each override switches on that
 * selector and calls either a static Screen1 method or an instance method on $main. Calls whose
 * Java method returns nothing report Values.empty, Kawa's empty result, and boolean results are
 * boxed as Boolean.TRUE or Boolean.FALSE; a selector an override does not list goes to
 * ModuleBody's own handling.
 */
package valvadex.ai_emirato.EVA;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

// Module body of Screen1: runs the Screen1 method that each ModuleMethod's selector stands for
public class Screen1$frame extends ModuleBody {
    /**
     * The screen whose instance methods the $main cases run, such as $define and the event
     * handlers. It must be set before any of those selectors is applied, because calling through a
     * null field throws NullPointerException; the static Screen1 cases work without it.
     */
    Screen1 $main;

    /**
     * Covers the selectors whose procedures take no argument, from 16 to 61. The three canvas
     * touch selectors in that range take arguments and are handled by apply2 and applyN.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 16:
                return Screen1.nullValueBody();
            case 17:
                // $define has no Java result, so Values.empty is returned as the procedure's Kawa
                // value.
                $main.$define();
                return Values.empty;
            case 18:
                return Screen1.imagePathValue();
            case 19:
                return Screen1.evaData2Value();
            case 20:
                return Screen1.imgValue();
            case 21:
                return Screen1.lineDotsValue();
            case 22:
                return Screen1.storeXYBody();
            case 23:
                return Screen1.storeXYAddBody();
            case 24:
                return Screen1.storeXYProcValue();
            case 25:
                return Screen1.countValue();
            case 26:
                return Screen1.evaDataValue();
            case 27:
                return Screen1.nxValue();
            case 28:
                return Screen1.nyValue();
            case 29:
                return Screen1.afterCreationBody();
            case 30:
                return $main.Screen1$Initialize();
            case 31:
                return $main.Screen1$BackPressed();
            case 32:
                return Screen1.tableArrangement1Props();
            case 33:
                return Screen1.tableArrangement1AddProps();
            case 34:
                return Screen1.clearProps();
            case 35:
                return Screen1.clearAddProps();
            case 36:
                return $main.btn_Clear$Click();
            case 37:
                return Screen1.sendProps();
            case 38:
                return Screen1.sendAddProps();
            case 39:
                return $main.btn_Send$Click();
            case 40:
                return Screen1.endProps();
            case 41:
                return Screen1.endAddProps();
            case 42:
                return $main.btn_End$Click();
            case 43:
                return Screen1.canvasProps();
            case 44:
                return Screen1.canvasAddProps();
            case 48:
                return Screen1.table2Props();
            case 49:
                return Screen1.table2AddProps();
            case 50:
                return Screen1.lineProps();
            case 51:
                return Screen1.lineAddProps();
            case 52:
                return $main.btn_Line$Click();
            case 53:
                return Screen1.dotsProps();
            case 54:
                return Screen1.dotsAddProps();
            case 55:
                return $main.btn_Dots$Click();
            case 56:
                return Screen1.pickerProps();
            case 57:
                return Screen1.pickerAddProps();
            case 58:
                return $main.ImagePicker1$AfterPicking();
            case 59:
                return Screen1.bgProps();
            case 60:
                return Screen1.bgAddProps();
            case 61:
                return $main.Img_Background$Changed();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Casts to Bundle and Symbol throw ClassCastException if Kawa passes another type, so callers
     * must pass exactly those types.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                $main.onCreate((Bundle) arg1);
                return Values.empty;
            case 2:
                $main.androidLogForm(arg1);
                return Values.empty;
            // Selector 4 also appears in apply2, so the same procedure accepts one or two
            // arguments. Kawa picks apply1 or apply2 from the argument count, and the two-argument
            // form passes its second value on to lookupInFormEnvironment.
            case 4:
                return $main.lookupInFormEnvironment((Symbol) arg1);
            case 6:
                // The boolean is boxed as one of the shared Boolean constants, so Kawa always
                // receives an object.
                return $main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 11:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 12:
                $main.sendError(arg1);
                return Values.empty;
            case 13:
                $main.processException(arg1);
                return Values.empty;
            // The AfterActivity handler receives the event's single argument unchanged.
            case 62:
                return $main.ActivityStarter1$AfterActivity(arg1);
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 3:
                $main.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 4:
                return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 7:
                $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 8:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 10:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 15:
                return $main.lookupHandler(arg1, arg2);
            // TouchDown and TouchUp receive their two event arguments as plain Objects, so any
            // conversion to numbers happens inside the handlers.
            case 45:
                return $main.DrawingCanvas$TouchDown(arg1, arg2);
            case 47:
                return $main.DrawingCanvas$TouchUp(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4)
            throws Throwable {
        switch (moduleMethod.selector) {
            case 9:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 14:
                // Each of the four arguments is cast to the type dispatchEvent declares, with the
                // event's own arguments packed in the Object array. A caller passing anything else
                // fails with ClassCastException before dispatch starts.
                return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4)
                        ? Boolean.TRUE : Boolean.FALSE;
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Kawa's fixed-arity apply methods stop at four arguments, so the seven-argument Dragged
     * handler arrives here with its arguments in an array.
     */
    @Override
    public Object applyN(ModuleMethod moduleMethod, Object[] args) throws Throwable {
        if (moduleMethod.selector == 46) {
            // args must hold at least seven elements; a shorter array throws
            // ArrayIndexOutOfBoundsException before the handler runs.
            return $main.DrawingCanvas$Dragged(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
        }
        return super.applyN(moduleMethod, args);
    }
}
