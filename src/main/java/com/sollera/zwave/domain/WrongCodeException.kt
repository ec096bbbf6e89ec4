/*
 * A single shared unchecked exception instance with no message or cause.
 */
package com.sollera.zwave.domain

object WrongCodeException : RuntimeException()
