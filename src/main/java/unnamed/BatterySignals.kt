/*
 * Charging flag and battery level under snake_case JSON keys, defaulting to false and 0.0.
 */
package unnamed

internal data class BatterySignals(
    @JsonKey("is_charging") var isCharging: Boolean = false,
    @JsonKey("battery_level") var batteryLevel: Double = 0.0,
)
