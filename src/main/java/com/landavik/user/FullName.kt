/*
 * Splits a full name at its last space into first and last parts.
 */
package com.landavik.user

class FullName(val name: String) {

    val first get() = if(name.isBlank()) {
        ""
    } else if(name.contains(" ")) {
        // "a b c" gives first "a b", last "c".
        name.substringBeforeLast(" ").trim()
    } else {
        name
    }

    val last get() = if(name.isBlank() || !name.contains(" ")) {
        ""
    } else {
        name.substringAfterLast(" ").trim()
    }
}
