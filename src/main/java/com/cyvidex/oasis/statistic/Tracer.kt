/*
 * An empty marker interface; StatisticSdk implements it without having to provide any members.
 */
package com.cyvidex.oasis.statistic

interface Tracer
