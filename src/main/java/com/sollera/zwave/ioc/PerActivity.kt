/*
 * Runtime-retained Dagger scope annotation placed on ActivityComponent and its bindings.
 */
package com.sollera.zwave.ioc

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
