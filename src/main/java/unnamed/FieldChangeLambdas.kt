package unnamed

/**
 * A form field's change, handed on as a change of the form ((ServerForm) -> ServerForm). Fields: 0 name,
 * 1 host, 2 path, 3 anonymous, 4 username, 5 password, 6 domain, 7 port, 8 secure.
 */
class FieldChangeLambdas(private val onFormChange: (Any?) -> Unit, private val field: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onFormChange { form: ServerForm ->
            when (field) {
                0 -> form.copy(name = value as String)
                1 -> form.copy(host = value as String)
                2 -> form.copy(path = value as String)
                3 -> form.copy(anonymous = value as Boolean)
                4 -> form.copy(username = value as String)
                5 -> form.copy(password = value as String)
                6 -> form.copy(domain = value as String)
                7 -> form.copy(port = value as String)
                else -> form.copy(secure = value as Boolean)
            }
        }
    }
}
