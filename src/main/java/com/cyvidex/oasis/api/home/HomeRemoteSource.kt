/*
 * Keeps the given ApiService in a private field and declares no methods of its own.
 */
package com.cyvidex.oasis.api.home

import com.cyvidex.oasis.api.ApiService

class HomeRemoteSource(private val service: ApiService)
