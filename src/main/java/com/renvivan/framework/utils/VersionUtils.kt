package com.renvivan.framework.utils

import union.keystore.BuildConfig

object VersionUtils {
    fun forceUpdate(version: String): Boolean {
        val new = version.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val old = BuildConfig.VERSION_NAME.split('.').map { it.toInt() }
        for (i in 0 until maxOf(new.size, old.size)) {
            val diff = new.getOrElse(i) { 0 } - old.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }
}
