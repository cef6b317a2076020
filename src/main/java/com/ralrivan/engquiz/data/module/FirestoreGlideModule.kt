package com.ralrivan.engquiz.data.module

import android.content.Context
import com.bumptech.glide.Registry
import com.bumptech.glide.Glide as c
import com.bumptech.glide.module.AppGlideModule as a
import com.firebase.ui.storage.images.FirebaseImageLoader.Factory as a_2
import com.google.firebase.storage.StorageReference as x_2
import java.io.InputStream

/**
 * Without this registration Glide has no loader for x_2 models, so loading one fails.
 */
class FirestoreGlideModule : a() {
    override fun registerComponents(context: Context, glide: c, registry: Registry) {
        // Lets Glide load x_2 models as input streams
        registry.append(
            x_2::class.java, InputStream::class.java, a_2()
        )
    }
}
