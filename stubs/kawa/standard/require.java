// Replacement for Kawa's kawa.standard.require: find, the instance of a module from its class name.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    public static Object find(String typeName) {
        try {
            Class.forName(typeName, true, require.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        return ModuleInfo.find(typeName);
    }
}
