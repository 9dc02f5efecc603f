/*
 * Room row describing one saved network location: protocol, host, port, path and optional
 * username, credential alias and domain, with an id of 0 letting Room assign the key on insert.
 */
package com.aldemex.filemanager.core.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * createdAt defaults to the construction time in epoch milliseconds, while lastUsedAt starts at 0.
 */
@Entity(tableName = "network_locations")
data class NetworkLocationEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val displayName: String,
    val protocol: String,
    val host: String,
    val port: Int,
    val path: String,
    val username: String?,
    val credentialAlias: String?,
    val domain: String? = null,
    val useTls: Boolean = false,
    val createdAt: Long = System.currentTimeMillis(),
    val lastUsedAt: Long = 0
)
