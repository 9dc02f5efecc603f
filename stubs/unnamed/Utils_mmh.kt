// Part of the renamed Utils facade: the image loader's option lookup on a request (its own value, else the loader default's, else the option's).
@file:JvmMultifileClass
@file:JvmName("Utils")

package unnamed

fun fromRequest(request: Request3, option: Option): Any? = when {
    request.parameters.values.containsKey(option) -> request.parameters.values[option]
    request.defaults.parameters.values.containsKey(option) -> request.defaults.parameters.values[option]
    else -> option.default
}

fun fromOptions(request: Request2, option: Option): Any? =
    if (request.parameters.values.containsKey(option)) request.parameters.values[option] else option.default
