// Replacement for App Inventor's YAIL runtime (runtime.scm, compiled by Kawa): the members that
// compiled screens call. Component names are looked up in the current form's environment, values
// are coerced to the types that the blocks give ("text", "number", "boolean"), and properties and
// methods are called on the components by name.
package com.google.youngandroid;

import android.app.Activity;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 1, "yail-not", 4097);
    public static final ModuleMethod string$Mnreplace$Mnall = new ModuleMethod($instance, 2, "string-replace-all",
            12291);
    public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 3, "close-application", 0);
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
    public static Object $Stthe$Mnnull$Mnvalue$St;
    public static Object $Stthis$Mnform$St;

    public runtime() {
        ModuleInfo.register(this);
    }

    public void run() {
        $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    private static Environment formEnvironment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object object) throws Throwable {
        formEnvironment("form$Mnenvironment").put(name, object);
        return $Stthe$Mnnull$Mnvalue$St;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object object) throws Throwable {
        formEnvironment("global$Mnvar$Mnenvironment").put(name, object);
        return $Stthe$Mnnull$Mnvalue$St;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment environment = formEnvironment("global$Mnvar$Mnenvironment");
        return environment.isBound(name) ? environment.get(name) : defaultValue;
    }

    // A component given by its name is the one bound to that name in the current form
    private static Object lookupComponent(Object component) throws Throwable {
        return component instanceof Symbol ? formEnvironment("form$Mnenvironment").get((Symbol) component) : component;
    }

    public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
            Object initPropsThunk) throws Throwable {
        Object component = Invoke.make.apply2(componentType, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        return initPropsThunk == Boolean.FALSE ? $Stthe$Mnnull$Mnvalue$St : ((Procedure) initPropsThunk).apply0();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object propName, Object propertyValue,
            Object propertyType) throws Throwable {
        return callComponentMethod(component, propName, LList.list1(propertyValue), LList.list1(propertyType));
    }

    public static Object getProperty$1(Object component, Object propName) throws Throwable {
        return callComponentMethod(component, propName, LList.Empty, LList.Empty);
    }

    public static Object callComponentMethod(Object componentName, Object methodName, Object argList,
            Object typeList) throws Throwable {
        Procedure method = (Procedure) GetNamedPart.getNamedPart.apply2(lookupComponent(componentName), methodName);
        return sanitizeComponentData(method.applyN(coerceArgs(methodName, argList, typeList)));
    }

    public static Object callYailPrimitive(Object primitive, Object argList, Object typeList, Object codeBlocksName)
            throws Throwable {
        return ((Procedure) primitive).applyN(coerceArgs(codeBlocksName, argList, typeList));
    }

    private static Object[] coerceArgs(Object name, Object argList, Object typeList) {
        Object[] args = ((LList) argList).toArray();
        Object[] types = ((LList) typeList).toArray();
        Object[] coerced = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            coerced[i] = coerce(args[i], types[i].toString());
            if (coerced[i] == null) {
                StringBuilder shown = new StringBuilder();
                for (Object arg : args) {
                    shown.append(" [").append(getDisplayRepresentation(arg)).append(']');
                }
                throw new YailRuntimeError("The operation " + name + " cannot accept the arguments:" + shown,
                        "Bad arguments to " + name);
            }
        }
        return coerced;
    }

    // The value as the given type, or null where it has no such form
    private static Object coerce(Object value, String type) {
        // In App Inventor, a "number" taken from text can stay an exact integer, and "list" and
        // "component" values are converted; here, text always gives a Double and every type not
        // named below passes through unchanged.
        switch (type) {
            case "text":
                return value == null ? null : getDisplayRepresentation(value);
            case "number":
                if (value instanceof CharSequence) {
                    try {
                        return Double.valueOf(value.toString());
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }
                return value instanceof Number ? value : null;
            case "boolean":
                return value instanceof Boolean ? value : null;
            default:
                return value;
        }
    }

    // Whole numbers show no decimal point
    public static String getDisplayRepresentation(Object value) {
        if (value instanceof Double || value instanceof Float) {
            double number = ((Number) value).doubleValue();
            if (number == (long) number) {
                return Long.toString((long) number);
            }
        }
        return String.valueOf(value);
    }

    public static Object sanitizeComponentData(Object data) {
        // This stub returns component results unchanged, unlike App Inventor's runtime, which
        // converts Java collections and other results into YAIL values before the blocks see them.
        return data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        if (method.selector == 3) {
            ((Activity) $Stthis$Mnform$St).finish();
            return $Stthe$Mnnull$Mnvalue$St;
        }
        return super.apply0(method);
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        return method.selector == 1 ? (Object) (arg1 == Boolean.FALSE) : super.apply1(method, arg1);
    }

    @Override
    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
        if (method.selector == 2) {
            return arg1.toString().replace(arg2.toString(), arg3.toString());
        }
        return super.apply3(method, arg1, arg2, arg3);
    }
}
