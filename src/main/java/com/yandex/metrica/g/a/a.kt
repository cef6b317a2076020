/*
 * Returns the context's no-backup files directory, which Android excludes from backups.
 */
@file:JvmName("a")

package com.yandex.metrica.g.a

import android.content.Context
import java.io.File

fun a(context: Context): File? {
    return context.noBackupFilesDir
}
