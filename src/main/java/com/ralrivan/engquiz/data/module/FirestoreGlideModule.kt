package com.ralrivan.engquiz.data.module

import android.content.Context
import com.bumptech.glide.Registry
import com.bumptech.glide.Glide
import com.bumptech.glide.module.AppGlideModule
import com.firebase.ui.storage.images.FirebaseImageLoader.Factory
import com.google.firebase.storage.StorageReference
import java.io.InputStream

/**
 * Without this registration Glide has no loader for StorageReference models, so loading one fails.
 */
class FirestoreGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Lets Glide load StorageReference models as input streams
        registry.append(
            StorageReference::class.java, InputStream::class.java, Factory()
        )
    }
}
