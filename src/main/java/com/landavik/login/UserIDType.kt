/*
 * Gives each id kind the string the server reads through toString, instead of the constant's name.
 */
package com.landavik.login

/**
 * The kind of user id asked about in exist/user; toString gives the value the server reads.
 */
enum class UserIDType(private val value: String) {
    EMAIL("email");

    override fun toString(): String = value
}
