package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.mvp

/**
 * The 21 half-hour slot times from 09:00 to 19:00 that HourView's indexes map to.
 */
val timeList: List<String> = (0..20).map { "%02d:%02d".format(9 + it / 2, it % 2 * 30) }
