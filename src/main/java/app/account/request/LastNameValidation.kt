package app.account.request

/** Written from its caller (the request form): a last name has 1 to 40 characters. */
fun String.isValidLastName(): Boolean = length in 1..40
