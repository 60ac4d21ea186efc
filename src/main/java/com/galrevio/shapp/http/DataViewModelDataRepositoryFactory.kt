/*
 * Each invocation creates a new DataRepository backed by a DataService created from
 * RetrofitClient.instance.
 */
package com.galrevio.shapp.http

import com.galrevio.mv.network.RetrofitClient

val dataRepositoryFactory: () -> DataRepository =
    {
        DataRepository(
            RetrofitClient.instance.create(DataService::class.java)
        )
    }
