package unnamed;

public final class FlagCopier implements ArgHandler {

    public final boolean flag;
    public final int mode;

    public FlagCopier(boolean flag, int mode) {
        this.flag = flag;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object copyObject) {
        switch (mode) {
            case 0:
                return ServerForm.copy((ServerForm) copyObject, null, null, null, null, null, null, null, null, false, flag, 3583);
            case 1:
                return ServerForm.copy((ServerForm) copyObject, null, null, null, null, null, null, null, null, flag, false, 3839);
            case 2:
                return PrivacyState.copy((PrivacyState) copyObject, null, false, null, null, false, false, false, false, 0, flag, false, false, 3583);
            case 3:
                return PrivacyState.copy((PrivacyState) copyObject, null, false, null, null, false, false, false, false, 0, false, false, flag, 2047);
            case 4:
                return PrivacyState.copy((PrivacyState) copyObject, null, false, null, null, flag, false, false, false, 0, false, false, false, 4079);
            case 5:
                return PrivacyState.copy((PrivacyState) copyObject, null, false, null, null, false, false, false, false, 0, false, flag, false, 3071);
            case 6:
                return PrivacyState.copy((PrivacyState) copyObject, null, false, null, null, false, false, flag, false, 0, false, false, false, 4031);
            case 7:
                return PrivacyState.copy((PrivacyState) copyObject, null, flag, null, null, false, false, false, false, 0, false, false, false, 4093);
            case 8:
                return PrivacyState.copy((PrivacyState) copyObject, null, false, null, null, false, false, false, flag, 0, false, false, false, 3967);
            default:
                return PrivacyState.copy((PrivacyState) copyObject, null, false, null, null, false, flag, false, false, 0, false, false, false, 4063);
        }
    }
}
