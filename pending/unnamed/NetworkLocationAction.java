/*
 * Runs one of two actions for a saved network location and a SelectionStore2, chosen by variant.
 * Variant 0 looks up the NetworkProtocol whose name equals the entity's protocol string. When one
 * matches, it prepares the store's editor and writes the entity's fields into the connection form
 * held in the store's state. Any other variant starts a NetworkLocationJob in the store's
 * view-model coroutine scope. Both paths return the unit value.
 */
package unnamed;

import com.aldemex.filemanager.core.database.NetworkLocationEntity;

import java.util.Iterator;

public final class NetworkLocationAction implements ValueProvider {
    public final int variant;
    public final NetworkLocationEntity $location;
    public final SelectionStore2 $model;

    public NetworkLocationAction(SelectionStore2 selectionStore2, NetworkLocationEntity networkLocationEntity, int i) {
        this.variant = i;
        this.$model = selectionStore2;
        this.$location = networkLocationEntity;
    }

    @Override // unnamed.ValueProvider
    public final Object invoke() {
        Object obj;
        int i = this.variant;
        iv8 unit = iv8.a;
        final NetworkLocationEntity networkLocationEntity = this.$location;
        final SelectionStore2 selectionStore2 = this.$model;
        switch (i) {
            case 0:
                // Linear search over NetworkProtocol.VALUES; if no name matches, obj ends as null
                // and the form is left untouched.
                Iterator iterator = NetworkProtocol.VALUES.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                    if (ValueChecks.same(((NetworkProtocol) obj).name(), networkLocationEntity.getProtocol())) {
                        break;
                    }
                }
                NetworkProtocol protocol = (NetworkProtocol) obj;
                if (protocol != null) {
                    selectionStore2.prepareEditor();
                    ny7 state = selectionStore2.state;
                    Object current;
                    ConnectionFormState formState;
                    AdConfig adConfig;
                    ListOperations listOperations;
                    // retry until the state flow accepts the edited form
                    do {
                        current = state.getValue();
                        formState = (ConnectionFormState) current;
                        String username = networkLocationEntity.getUsername();
                        String domain = networkLocationEntity.getDomain();
                        String login = networkLocationEntity.getUsername();
                        // Null username and domain become empty strings, and the seventh argument
                        // is always an empty string. The port is turned into text, so port 445
                        // becomes "445". The tenth argument is true when the username is null or
                        // blank. The last argument is true only when a credential alias is set.
                        adConfig = new AdConfig(protocol, networkLocationEntity.getDisplayName(), networkLocationEntity.getHost(), String.valueOf(networkLocationEntity.getPort()), networkLocationEntity.getPath(), username == null ? "" : username, "", domain == null ? "" : domain, networkLocationEntity.getUseTls(), login == null || StringUtilsKt.isBlank(login), networkLocationEntity.getId(), networkLocationEntity.getCredentialAlias() != null);
                        listOperations = new ListOperations(7);
                    } while (!state.j(current, ConnectionFormState.copyWith(formState, adConfig, EditMode.MANUAL, listOperations, null, false, null, 56)));
                }
                return unit;
            default:
                CoroutineLauncher.launch(ComposeAppUtils.viewModelCoroutineScope(selectionStore2), null, null, new NetworkLocationJob(selectionStore2, networkLocationEntity, null, 0), 3);
                return unit;
        }
    }
}
