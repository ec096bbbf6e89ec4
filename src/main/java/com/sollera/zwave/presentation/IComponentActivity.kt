/*
 * Contract for activities that expose an ActivityComponent for dependency injection.
 */
package com.sollera.zwave.presentation

import com.sollera.zwave.ioc.components.ActivityComponent

interface IComponentActivity {
  val component: ActivityComponent
}
