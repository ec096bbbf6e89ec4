/*
 * Runtime-retained Dagger scope annotation: one instance per component that carries it.
 */
package com.sollera.zwave.ioc

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SubScope
