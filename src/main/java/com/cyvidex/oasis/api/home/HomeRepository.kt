/*
 * Keeps the given HomeRemoteSource in a private field and declares no other members.
 */
package com.cyvidex.oasis.api.home

class HomeRepository(private val homeRemoteSource: HomeRemoteSource)
