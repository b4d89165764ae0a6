// Stand-in for Kawa's gnu.expr.ModuleMethod, written from its callers in this project.
package gnu.expr;

import gnu.mapping.Procedure;

/**
 * A procedure of a module: applying it calls the module's applyK with this method, whose
 * selector tells the module which one. numArgs packs the arity as min | (max << 12).
 */
public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    public final Object name;
    public final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        switch (args.length) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, args[0]);
            case 2: return module.apply2(this, args[0], args[1]);
            case 4: return module.apply4(this, args[0], args[1], args[2], args[3]);
            default: return module.applyN(this, args);
        }
    }
}
