// Stand-in for the ads SDK's TailoredWarningType enum (the constants FlagProvider names).
package ads_mobile_sdk

enum class TailoredWarningType {
    UNSPECIFIED,
    TAILORED_WARNING_CT_BASE,
    TAILORED_WARNING_CT,
    TAILORED_WARNING_CT_ACCOUNT_INFO,
    TAILORED_WARNING_SUSPICIOUS_BASE,
    TAILORED_WARNING_SUSPICIOUS,
}
