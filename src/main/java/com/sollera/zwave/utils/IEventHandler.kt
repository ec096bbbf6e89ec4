/*
 * Callback that asks for chart data for a date, plus its action string constant.
 */
package com.sollera.zwave.utils

import java.util.Date

interface IEventHandler {
  fun requestChartData(date: Date)

  companion object {
    const val ACTION_CHART_DATA_REQUEST = "ACTION_EVENT"
  }
}
