/*
 * Declares a singleton object that has no members yet.
 */
package com.galrevio.shapp.manager

object BulidUserManager {
}
