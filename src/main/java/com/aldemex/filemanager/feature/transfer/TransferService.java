/*
 * Runs a foreground Android service that hosts an embedded Ktor server for sharing a chosen folder
 * over the local network. A START intent reads the folder URI, label, port and permission flags,
 * and finds the device's site-local IPv4 address. It then publishes STARTING in the static
 * serverState flow, shows a foreground notification and launches a coroutine with the resulting
 * TransferConfig. A STOP intent, which the notification's button also sends, launches another
 * coroutine in the same scope. onDestroy stops any live server, turns a RUNNING state into STOPPED
 * and cancels the scope.
 */
package com.aldemex.filemanager.feature.transfer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import com.aldemex.filemanager.MainActivity;
import com.aldemex.filemanager.R;

import io.ktor.server.engine.EmbeddedServer;

import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

import unnamed.ContextUtils;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineTask;
import unnamed.DefaultConfig;
import unnamed.DispatcherRegistry;
import unnamed.EmptyItems;
import unnamed.EnumerationIterator;
import unnamed.Failure2;
import unnamed.FileWebRoutes;
import unnamed.FilterIterator;
import unnamed.FilterSequence;
import unnamed.FlatMapSequence;
import unnamed.ForegroundStarter;
import unnamed.IndexedSupplier;
import unnamed.InsetsFactory;
import unnamed.Ipv4Filter;
import unnamed.ItemSequence;
import unnamed.Jobs;
import unnamed.ListUtils2;
import unnamed.MutableStateFlow;
import unnamed.NetworkLambdas;
import unnamed.NotificationAction;
import unnamed.NotificationBuilder;
import unnamed.ParentJob;
import unnamed.ReadOnlyStateHolder;
import unnamed.ResourceFactory;
import unnamed.SafeLazy;
import unnamed.SequenceIterators;
import unnamed.SequenceUtils;
import unnamed.ServerStatus;
import unnamed.TaskScope;
import unnamed.TransferConfig;
import unnamed.TransferState;

public final class TransferService extends Service {
    /**
     * Static, so the state outlives any one service instance and can be read before the service
     * starts; every status change below goes through updateState.
     */
    public static final MutableStateFlow<TransferState> serverState = ListUtils2.stateFlowOf(new TransferState(null, null, 0, null, null, 31));
    /**
     * Exposes serverState to code outside the service through InsetsFactory.asReadOnly.
     */
    public static final ReadOnlyStateHolder serverStateFlow = InsetsFactory.asReadOnly(TransferService.serverState);
    /**
     * Built lazily from IndexedSupplier(11); getServerHolder returns it as the FileWebRoutes that
     * holds the live server and its settings.
     */
    public final SafeLazy serverHolder;
    public final TaskScope scope;

    public TransferService() {
        IndexedSupplier supplier = new IndexedSupplier(11);
        this.serverHolder = new SafeLazy(supplier);
        ParentJob job = Jobs.supervisorJob();
        DispatcherRegistry dispatchers = DispatcherRegistry.INSTANCE;
        // Pairs the job from Jobs.supervisorJob with the default dispatcher; every coroutine this
        // service launches runs in this scope, and onDestroy cancels it.
        this.scope = ResourceFactory.createScope(ContextUtils.plus(job, DefaultConfig.INSTANCE.dispatcher));
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // This service is only started, never bound, so binding returns no IBinder.
        return null;
    }

    @Override
    public final void onDestroy() {
        TransferService transferService = this;
        if (transferService.getServerHolder().server != null) {
            FileWebRoutes holder = transferService.getServerHolder();
            EmbeddedServer server = holder.server;
            if (server != null) {
                // The fields are cleared before stop, so the holder drops the server even if stop
                // throws.
                holder.server = null;
                holder.settings = null;
                try {
                    // Ktor's stop takes a 500 ms grace period and a 2000 ms overall timeout; any
                    // failure is swallowed so teardown carries on.
                    server.stop(500L, 2000L);
                } catch (Throwable e) {
                    // shutdown failures are ignored
                }
            }
        }
        MutableStateFlow mutableStateFlow = serverState;
        // Only RUNNING becomes STOPPED; any other status, such as STARTING, is left as it is.
        if (((TransferState) mutableStateFlow.getValue()).status == ServerStatus.RUNNING) {
            mutableStateFlow.updateState(null, new TransferState(ServerStatus.STOPPED, null, 0, null, null, 30));
        }
        // The scope is cancelled only after the server is stopped, so it stays live during
        // shutdown.
        ResourceFactory.cancel(transferService.scope, null);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        TransferService transferService = this;
        // A null intent or an intent with no action does nothing. Every path returns 2, which is
        // START_NOT_STICKY, so the system does not recreate the service after killing it.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // Unknown actions are ignored.
            switch (action) {
                case "com.aldemex.filemanager.transfer.START":
                    if (action.equals("com.aldemex.filemanager.transfer.START")) {
                        String rootUri = intent.getStringExtra("root");
                        Uri root = rootUri != null ? Uri.parse(rootUri) : null;
                        String rootLabel = intent.getStringExtra("root_label");
                        if (rootLabel == null) {
                            rootLabel = "";
                        }
                        // Defaults when the extras are absent: port 8080, uploads allowed, deletes
                        // refused.
                        int port = intent.getIntExtra("port", 8080);
                        boolean allowUploads = intent.getBooleanExtra("allow_uploads", true);
                        boolean allowDeletes = intent.getBooleanExtra("allow_deletes", false);
                        // With no folder URI there is nothing to serve, so the service stops
                        // itself before any state change or notification.
                        if (root == null) {
                            stopSelf();
                            return 2;
                        }
                        // An empty or missing label falls back to the localized shared-folder
                        // name.
                        String label = rootLabel.length() == 0 ? transferService.getString(R.string.transfer_shared_folder) : rootLabel;
                        List emptyList = EmptyItems.INSTANCE;
                        // First site-local IPv4 address of the device, or a failure wrapper
                        Object hostAddress;
                        try {
                            // Builds a lazy chain over all interfaces: NetworkLambdas(6) picks the
                            // interfaces to keep, NetworkLambdas(7) drops some of those,
                            // NetworkLambdas(8) expands each remaining one into its addresses, and
                            // Ipv4Filter keeps only the IPv4 ones.
                            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                            ItemSequence interfaces = SequenceUtils.asSequence(new EnumerationIterator(networkInterfaces));
                            FilterSequence selectedInterfaces = new FilterSequence(interfaces, true, new NetworkLambdas(6));
                            FilterSequence remainingInterfaces = new FilterSequence(selectedInterfaces, false, new NetworkLambdas(7));
                            FlatMapSequence addresses = new FlatMapSequence(remainingInterfaces, new NetworkLambdas(8), SequenceIterators.ITERATOR);
                            FilterSequence ipv4Addresses = new FilterSequence(addresses, true, Ipv4Filter.INSTANCE);
                            FilterIterator iterator = new FilterIterator(ipv4Addresses);
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!((Inet4Address) candidate).isSiteLocalAddress());
                            Inet4Address address = (Inet4Address) candidate;
                            if (address != null) {
                                hostAddress = address.getHostAddress();
                            } else {
                                hostAddress = null;
                            }
                        } catch (Throwable e) {
                            // Any failure while enumerating interfaces is wrapped instead of
                            // thrown, so the start goes on.
                            hostAddress = new Failure2(e);
                        }
                        String foundIp = (String) (hostAddress instanceof Failure2 ? null : hostAddress);
                        // Both a failure and the lack of a site-local address fall back to the
                        // loopback address 127.0.0.1.
                        String ip = foundIp == null ? "127.0.0.1" : foundIp;
                        TransferConfig config = new TransferConfig(root, label, port, allowUploads, allowDeletes, ip);
                        MutableStateFlow mutableStateFlow = serverState;
                        // STARTING is published before the notification and the launch, so
                        // observers see it before the coroutine begins.
                        mutableStateFlow.updateState(null, new TransferState(ServerStatus.STARTING, null, 0, null, null, 30));
                        String string = transferService.getString(R.string.transfer_notification_starting);
                        // The service enters the foreground synchronously on the start path,
                        // showing the starting text, before any background work runs.
                        transferService.startForegroundCompat(transferService.buildNotification(string, null));
                        // Hands the config to a CoroutineTask launched in the service scope.
                        CoroutineLauncher.launch(transferService.scope, null, null, new CoroutineTask(transferService, config, null, 29), 3);
                        return 2;
                    }
                    return 2;
                case "com.aldemex.filemanager.transfer.STOP":
                    if (action.equals("com.aldemex.filemanager.transfer.STOP")) {
                        // Stopping also runs as a CoroutineTask in the same scope rather than
                        // inline, so START and STOP work share one scope.
                        CoroutineLauncher.launch(transferService.scope, null, null, new CoroutineTask(transferService, null, 8), 3);
                        return 2;
                    }
                    return 2;
                default:
                    return 2;
            }
        }
        return 2;
    }

    public final FileWebRoutes getServerHolder() {
        return (FileWebRoutes) this.serverHolder.getValue();
    }

    public final void startForegroundCompat(Notification notification) {
        // API 34 and above go through ForegroundStarter.startApi34; every lower level uses the
        // plain startForeground call with notification id 4801.
        if (Build.VERSION.SDK_INT >= 34) {
            if (Build.VERSION.SDK_INT >= 34) {
                ForegroundStarter.startApi34(this, notification);
                return;
            } else if (Build.VERSION.SDK_INT >= 29) {
                ForegroundStarter.startApi29(this, notification);
                return;
            } else {
                startForeground(4801, notification);
                return;
            }
        }
        startForeground(4801, notification);
    }

    public final Notification buildNotification(String contentText, String subText) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // The channel is created only when the manager exists and the channel is missing, so later
        // notifications reuse it.
        if (manager != null && manager.getNotificationChannel("transfer_server") == null) {
            NotificationChannel channel2 = new NotificationChannel("transfer_server", getString(R.string.transfer_notification_channel), 2);
            channel2.setDescription(getString(R.string.transfer_notification_channel_description));
            channel2.setShowBadge(false);
            manager.createNotificationChannel(channel2);
        }
        Intent openIntent = new Intent(this, MainActivity.class);
        // Distinct request codes, 0 here and 1 for the stop intent, keep the system from treating
        // the two PendingIntents as the same one.
        PendingIntent openPending = PendingIntent.getActivity(this, 0, openIntent, 201326592);
        // Tapping the stop action delivers the STOP action back to onStartCommand.
        Intent stopIntent = new Intent(this, TransferService.class).setAction("com.aldemex.filemanager.transfer.STOP");
        PendingIntent stopPending = PendingIntent.getService(this, 1, stopIntent, 201326592);
        NotificationBuilder builder = new NotificationBuilder(this, "transfer_server");
        Notification notification = builder.notification;
        notification.icon = R.mipmap.ic_launcher;
        builder.contentTitle = NotificationBuilder.limitText(getString(R.string.transfer_notification_title));
        builder.contentText = NotificationBuilder.limitText(contentText);
        // Each text goes through limitText, including subText, which callers may pass as null.
        builder.subText = NotificationBuilder.limitText(subText);
        // ongoing notification
        notification.flags |= 2;
        builder.silent = true;
        builder.contentIntent = openPending;
        String string = getString(R.string.transfer_stop_server);
        // The stop button has no icon (0) and fires stopPending.
        NotificationAction action = new NotificationAction(0, string, stopPending);
        builder.actions.add(action);
        return builder.build();
    }
}
