/*
 * Bundles many unrelated one-argument functions into one class, with the branch chosen by the kind
 * fixed at construction. Each branch of invoke casts its argument to the type it expects, then
 * either returns a derived value or performs a side effect and returns iv8.a. Branches cover
 * environment and reload config lookups, text lengths and strings, handle release and detach,
 * animation setup, role setting, rebuilding page state from a saved list, file entry filters, list
 * sorting and category keys. An argument of the wrong type for the chosen kind fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import io.ktor.server.engine.ApplicationEnvironmentBuilder;
import io.ktor.server.engine.ApplicationEnvironmentBuilderKt;
import io.ktor.server.engine.internal.AutoReloadUtilsKt;

import java.util.List;

public final class DispatchFunction implements ArgHandler {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls to the default Category copy.
     */
    public final int kind;

    public DispatchFunction(int var1) {
        this.kind = var1;
    }

    @Override
    public final Object invoke(Object var1) {
        boolean var2;
        switch (this.kind) {
            case 0:
                return ApplicationEnvironmentBuilderKt.a((ApplicationEnvironmentBuilder)var1);
            case 1:
                return ((CharSequence)var1).length();
            case 2:
                return (PassValue)var1;
            case 3:
                return AutoReloadUtilsKt.a((ReloadConfig)var1);
            case 4:
                return AutoReloadUtilsKt.c((ReloadConfig)var1);
            case 5:
                return AutoReloadUtilsKt.b((ReloadConfig)var1);
            case 6:
                HandleUtils.release((Handle)var1);
                return iv8.a;
            case 7:
                ((Handle)var1).detach();
                return iv8.a;
            case 8:
                AnimatedTarget var18 = (AnimatedTarget)var1;
                // the upper 32 bits of the packed size hold the width
                var18.set(AnimatedProperty.TRANSLATION_X, (int) (var18.getSize().packedValue() >> 32));
                // Together with the shift above, the target starts fully transparent and offset
                // horizontally by its own width.
                var18.set(AnimatedProperty.ALPHA, 0.0F);
                return iv8.a;
            case 9:
                PropertyReceiver var19 = (PropertyReceiver)var1;
                PropertyReference[] var21 = PropertyExtensions.delegatedProperties;
                var19.set(PropertyKeys.MARKER, iv8.a);
                return iv8.a;
            case 10:
                LayoutContext var12 = (LayoutContext)var1;
                int var20 = Defaults.DEFAULT_VALUE;
                return iv8.a;
            case 11:
                return ((SourceItem)var1).source.location.toString();
            case 12:
                ((Startable)var1).start();
                return iv8.a;
            case 13:
                Object var11;
                // A device that reports the leanback system feature gets LeanbackScrollSpec and
                // any other gets DefaultScrollSpec; the Context comes from the LocalScope under
                // LocalKeys.CONTEXT.
                if (!((Context)
                                LocalReader.read((LocalScope)var1, LocalKeys.CONTEXT))
                        .getPackageManager()
                        .hasSystemFeature("android.software.leanback")) {
                    ScrollSpec.COMPANION.getClass();
                    var11 = DefaultScrollSpec.INSTANCE;
                } else {
                    var11 = LeanbackScrollSpec.INSTANCE;
                }

                return var11;
            case 14:
                // Kinds 14 and 22 both set role 0; kind 16 sets 8 and kind 21 sets 1.
                PropertyExtensions.setRole((PropertyReceiver)var1, 0);
                return iv8.a;
            case 15:
                return ((CharSequence)var1).toString();
            case 16:
                PropertyExtensions.setRole((PropertyReceiver)var1, 8);
                return iv8.a;
            case 17:
                // Rebuilds a PageState from a saved list: element 0 must be an Integer and element
                // 1 a Float, and the list itself backs the count provider. A list shorter than two
                // throws IndexOutOfBoundsException.
                List var10 = (List)var1;
                Object var17 = var10.get(0);
                var17 = (Integer)var17;
                Object var9 = var10.get(1);
                float var3 = (Float)var9;
                PageCountProvider var15 = new PageCountProvider(0, var10);
                return new PageState((Integer)var17, var3, var15);
            case 18:
                // Same restore shape as kind 17, but it builds a ProcessorWrapper and the provider
                // is created with 1; ProcessorWrapper.SERIALIZER uses this kind as its restore
                // function.
                List var8 = (List)var1;
                Object var16 = ProcessorWrapper.SERIALIZER;
                Object var14 = var8.get(0);
                var14 = (Integer)var14;
                var9 = var8.get(1);
                var3 = (Float)var9;
                var15 = new PageCountProvider(1, var8);
                return new ProcessorWrapper((Integer)var14, var3, var15);
            case 19:
                return ((TextToken)var1).text.length();
            case 20:
                // Clears the pending mark before invalidating the node, then returns false.
                TrackedNode var5 = (TrackedNode)((TreeNode)var1);
                var5.pending = false;
                NodeUpdates.invalidate(var5);
                return false;
            case 21:
                PropertyExtensions.setRole((PropertyReceiver)var1, 1);
                return iv8.a;
            case 22:
                PropertyExtensions.setRole((PropertyReceiver)var1, 0);
                return iv8.a;
            case 23:
                List var4 = (List)var1;
                // Returns the list sorted with the comparator that ComparatorFactory builds for
                // 13; kind 26 does the same with 14.
                return CollectionUtils2.sortedWith((Iterable)var4, new ComparatorFactory(13));
            case 24:
                return ((FileEntry)var1).isDirectory;
            case 25:
                FileEntry var6 = (FileEntry)var1;
                // True only for entries that are not directories and whose type is APK.
                var2 = !var6.isDirectory && var6.getType() == FileType.APK;
                return var2;
            case 26:
                List var7 = (List)var1;
                return CollectionUtils2.sortedWith((Iterable)var7, new ComparatorFactory(14));
            case 27:
                Category var13 = (Category)var1;
                // Builds the key by prefixing the id, so id 42 gives "cat-42".
                return "cat-" + var13.id;
            case 28:
                return ((FileEntry)var1).path.toString();
            default:
                return Category.copyWith((Category)var1, null, 0L, true, 23);
        }
    }
}
