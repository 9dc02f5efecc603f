/*
 * Packs one of many jobs and up to three arguments into a no-argument function. invoke picks the
 * job by kind and casts the arguments to whatever that job expects. Kinds 1 to 4 act on app
 * entries, and kinds 1, 3 and 4 report failures by posting an ErrorMessage2 (a string resource
 * with an empty argument list) to a FileStore. Kinds 6 to 11 resolve Java reflection types and
 * member references. The rest build tasks, decode a stream or forward to a two-argument function.
 * Jobs run only for their effects return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.aldemex.filemanager.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

public final class TaskFunction implements ValueProvider {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public TaskFunction(int kind, Object arg1, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Shortcut for kind 0. The arguments are stored in arg3, arg1 and arg2 so that case 0 passes
     * them to TaskInstance in factory, scope, config order.
     */
    public TaskFunction(TaskFactory factory, TaskScope scope, TaskConfig config) {
        this.kind = 0;
        this.arg3 = factory;
        this.arg1 = scope;
        this.arg2 = config;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        Type type = null;
        Object result;
        switch (kind) {
            case 0:
                return new TaskInstance((TaskFactory) third, (TaskScope) first, (TaskConfig) second);
            case 1: {
                FileStore store = (FileStore) second;
                PackageActions actions = (PackageActions) first;
                InstallRequest request = (InstallRequest) third;
                // Without install permission the user gets an error and is sent to the settings
                // screen, and no install starts. With permission, an error is posted only if the
                // handoff fails.
                if (!actions.context.getPackageManager().canRequestPackageInstalls()) {
                    Object[] args = new Object[0];
                    List argList = ArraysKt.asList(args);
                    ErrorMessage2 errorMessage = new ErrorMessage2(R.string.apk_allow_install_packages, argList);
                    store.post(errorMessage);
                    actions.openInstallSettings();
                } else if (!actions.startInstall(request.source)) {
                    Object[] args = new Object[0];
                    List argList = ArraysKt.asList(args);
                    ErrorMessage2 errorMessage = new ErrorMessage2(R.string.apk_installer_handoff_failed, argList);
                    store.post(errorMessage);
                }
                return unit;
            }
            // Publishes the entry first, then calls the callback with two nulls.
            case 2:
                ((ObservableValue) third).setValue((AppEntry) first);
                ((ResultCallback) second).onResult(null, null);
                return unit;
            case 3: {
                PackageActions actions = (PackageActions) first;
                AppEntry entry = (AppEntry) second;
                // Throws NullPointerException on a null entry before any work is done.
                entry.getClass();
                String path = entry.apkPath;
                boolean shared;
                if (path != null) {
                    Object uriResult;
                    // Any Throwable from the lookup becomes a Failure2, which the next step turns
                    // into a null URI and a share-failed message instead of an exception. The
                    // authority is the package name plus ".fileprovider", so it must match the
                    // FileProvider declared for this app.
                    try {
                        Context ctx = actions.context;
                        String authority = ctx.getPackageName() + ".fileprovider";
                        uriResult = FileProvider.getUriForFile(ctx, authority, new File(path));
                    } catch (Throwable throwable) {
                        uriResult = new Failure2(throwable);
                    }

                    Uri uri = (Uri) (uriResult instanceof Failure2 ? null : uriResult);
                    if (uri != null) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("application/vnd.android.package-archive");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        String label = entry.label;
                        String version = entry.versionName;
                        // Example: label "Notes" with version "2.1" gives "Notes 2.1". A null
                        // version gives "Notes ", which trim turns into "Notes".
                        String subject = StringUtilsKt.trim(label + " " + (version == null ? "" : version)).toString();
                        intent.putExtra("android.intent.extra.SUBJECT", subject);
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can read
                        // the content URI. 268435456 is FLAG_ACTIVITY_NEW_TASK, so the chooser
                        // starts as a new task.
                        intent.addFlags(1);
                        Intent chooser = Intent.createChooser(intent, null).addFlags(268435456);
                        chooser.getClass();
                        shared = actions.launch(chooser);
                    } else {
                        shared = false;
                    }
                } else {
                    shared = false;
                }

                // A missing path, a failed URI lookup and a false from launch all end here with
                // the same share-failed message.
                if (!shared) {
                    FileStore store = (FileStore) third;
                    Object[] args = new Object[0];
                    List argList = ArraysKt.asList(args);
                    ErrorMessage2 errorMessage = new ErrorMessage2(R.string.apk_share_failed, argList);
                    store.post(errorMessage);
                }
                return unit;
            }
            case 4: {
                AppEntry entry = (AppEntry) first;
                // System apps are refused with a message. Every other entry is published to the
                // observable value.
                if (entry.isSystemApp) {
                    FileStore store = (FileStore) second;
                    Object[] args = new Object[0];
                    List message = ArraysKt.asList(args);
                    ErrorMessage2 messageObj = new ErrorMessage2(R.string.apk_system_uninstall_denied, message);
                    store.post(messageObj);
                } else {
                    ((ObservableValue) third).setValue(entry);
                }
                return unit;
            }
            case 5:
                // The decode format comes from the decode context's config settings.
                return ((StreamDecoder) first).decode((ByteArrayInputStream) second, ((DecoderSettings) ((DecodeContext) third).config.settings).format);
            case 6: {
                ReflectedClass klassFile = (ReflectedClass) first;
                Class superType = (Class) second;
                ClassId classId = (ClassId) third;
                Class klazz = klassFile.jClass;
                // If superType is the direct superclass, its generic form is returned. Otherwise
                // the index of the matching interface is used, which works because getInterfaces
                // and getGenericInterfaces list interfaces in the same declaration order. If
                // neither matches, Interpolator.fail is called with a message naming both classes.
                if (Equality.areEqual(klazz.getSuperclass(), superType)) {
                    type = klazz.getGenericSuperclass();
                    type.getClass();
                } else {
                    Class[] interfaces = klazz.getInterfaces();
                    interfaces.getClass();
                    int index = ArraysKt.indexOf(interfaces, superType);
                    if (index >= 0) {
                        type = klazz.getGenericInterfaces()[index];
                        type.getClass();
                    } else {
                        Interpolator.fail("No superclass of ", klassFile, " in Java reflection for ", classId);
                    }
                }
                return type;
            }
            case 7: {
                ProviderNode node = (ProviderNode) first;
                NodeArgs args = (NodeArgs) second;
                DataHolder holder = (DataHolder) third;
                // Wraps node, args and holder in a ScopedBlock bound to the scope from the node's
                // binding factory. A null scope throws at getClass.
                TaskScope scope = ((ScopeFactory) node.binding.factory).scope;
                ScopedBlock block = new ScopedBlock(node, args, holder);
                scope.getClass();
                return new ScopedTask(scope, block);
            }
            case 8: {
                String name = (String) first;
                DeclarationContainer klass = (DeclarationContainer) second;
                BoundMember descriptor = (IndexedMutableRef) third;
                // A name matching indexPattern carries a number in group 1, which is parsed and
                // looked up directly. Otherwise a FileClassSource resolves the member now, and any
                // other container gets a lazy reference built from the descriptor's name and bound
                // receiver.
                PatternMatch match = DeclarationContainer.indexPattern.match(name);
                if (match != null) {
                    result = klass.findByIndex(Integer.parseInt((String) ((GroupList) match.groups()).get(1)), name);
                } else if (klass instanceof FileClassSource) {
                    MemberDescriptor member = klass.lookup(descriptor.getName(), name);
                    result = new ResolvedIndexedMutableRef(klass, name, descriptor.getBoundReceiver(), member);
                } else {
                    result = new LazyIndexedMutableRef(klass, descriptor.getName(), name, descriptor.getBoundReceiver());
                }
                return (ReflectedMember) result;
            }
            case 9: {
                String name = (String) first;
                DeclarationContainer klassSource = (DeclarationContainer) second;
                BoundMember descriptor = (IndexedRef) third;
                // Same three-way resolution as kind 8, but it builds the IndexedRef variants.
                PatternMatch match = DeclarationContainer.indexPattern.match(name);
                if (match != null) {
                    result = klassSource.findByIndex(Integer.parseInt((String) ((GroupList) match.groups()).get(1)), name);
                } else if (klassSource instanceof FileClassSource) {
                    MemberDescriptor member = klassSource.lookup(descriptor.getName(), name);
                    result = new ResolvedIndexedRef(klassSource, name, descriptor.getBoundReceiver(), member);
                } else {
                    result = new LazyIndexedRef(klassSource, descriptor.getName(), name, descriptor.getBoundReceiver());
                }
                return (ReflectedMember) result;
            }
            case 10: {
                DeclarationContainer src = (DeclarationContainer) first;
                BoundMember desc = (MutableMemberRef) second;
                String name = (String) third;
                // Like kinds 8 and 9 without the index pattern: a FileClassSource is resolved at
                // once, anything else lazily. Kind 11 does the same for MemberRef.
                if (src instanceof FileClassSource) {
                    MemberDescriptor member = src.lookup(desc.getName(), name);
                    result = new ResolvedMutableMemberRef(src, name, desc.getBoundReceiver(), member);
                } else {
                    result = new LazyMutableMemberRef(src, desc.getName(), name, desc.getBoundReceiver());
                }
                return (ReflectedMember) result;
            }
            case 11: {
                DeclarationContainer srcx = (DeclarationContainer) first;
                BoundMember descx = (MemberRef) second;
                String name = (String) third;
                if (srcx instanceof FileClassSource) {
                    MemberDescriptor member = srcx.lookup(descx.getName(), name);
                    result = new ResolvedMemberRef(srcx, name, descx.getBoundReceiver(), member);
                } else {
                    result = new LazyMemberRef(srcx, descx.getName(), name, descx.getBoundReceiver());
                }
                return (ReflectedMember) result;
            }
            default:
                ((Function2) first).invoke((FileEntry) second, (List) third);
                return unit;
        }
    }
}
