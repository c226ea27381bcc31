/*
 * Decides when to ask the user for an app review, and reports the answer. checkAndUpdateSetting
 * copies the CMS review setting into local storage. Two paths feed the triggers:
 * updateActiveTriggerStatus counts distinct launch days inside a seven-day window, and usedCoupon
 * stamps the coupon trigger with its use time. When a threshold is met, updateRequestingTrigger
 * stores that trigger as the pending request, which requestingReviewTrigger later returns. After
 * the dialog is shown, shownReviewDialog clears the request, and ratings go to the data hub proxy
 * only in YappliDataHub mode. Most public methods swallow exceptions and fall back to doing
 * nothing.
 */
package li.yapp.sdk.core.domain.usecase

import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.di.DefaultDispatcher

class ReviewUseCase @Inject constructor(
	private val repository: ReviewRepository,
	@DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
	private val dateTime: DateTime,
	private val yappliDataHubProxy: YappliDataHubProxy,
) {
	companion object

	/**
	 * レビュー依頼ダイアログを出す可能性のあるトリガーを更新する
	 */
	private suspend fun updateRequestingTrigger(trigger: ReviewTrigger) {
		// Unknown never records a request. YappliDataHub records one only until the test-mode
		// dialog has been shown. Every other dialog type always records it.
		when (reviewSetting().dialogType) {
			ReviewDialogType.Unknown -> return
			ReviewDialogType.YappliDataHub -> {
				// レビュー依頼ダイアログのテストモードの表示済み判定
				if (repository.isShownTestModeDialog()) {
					return
				}
			}
			else -> {}
		}

		repository.updateRequestingReviewTrigger(trigger)
	}

	/**
	 * クーポン利用から指定時間が経過しているか
	 */
	private suspend fun isCouponActive(coupon: ReviewTrigger.Coupon): Boolean {
		var couponActive = false
		val usedTime = coupon.usedTime

		if (usedTime != null) {
			// 終了日時の計算
			val calendar = Calendar.getInstance()
			calendar.time = usedTime
			// For example, a coupon used at 10:00 with hours = 48 gives a deadline of 10:00 two
			// days later. The coupon counts only once now is strictly after that moment.
			calendar.add(Calendar.HOUR, coupon.hours)

			// 今日の日付
			val today = dateTime.date
			if (calendar.time < today) {
				// 指定時間が経過済み
				couponActive = true
				// Besides returning true, this also stores the coupon as the pending request, so
				// later calls to requestingReviewTrigger return it directly.
				updateRequestingTrigger(coupon)
			}
		}

		return couponActive
	}

	/**
	 * CMSから取得してきたレビュー設定
	 */
	private suspend fun fetchCmsReviewSetting(): Result<ReviewSetting> {
		return try {
			val setting = repository.cmsReviewSetting()
			Result.success(setting)
		} catch (e: Exception) {
			Result.failure(e)
		}
	}

	/**
	 * 設定がアップデートされていたらローカルを更新
	 */
	suspend fun checkAndUpdateSetting(): Boolean {
		return try {
			// If the CMS fetch fails, this returns false and leaves local state untouched.
			val cmsSetting = fetchCmsReviewSetting().getOrNull() ?: return false
			val dialogType = cmsSetting.dialogType
			val triggers = cmsSetting.triggers
			val setting = repository.setting()

			// これまでと同じ場合はUpdate不要とみなす
			if (cmsSetting == setting) {
				return false
			} else {
				// A changed dialog type replaces the whole stored setting; otherwise only the
				// trigger list is replaced.
				if (dialogType != setting.dialogType) {
					repository.updateSetting(cmsSetting)
				} else if (triggers != setting.triggers) {
					repository.updateTriggers(triggers)
				}
			}

			true
		} catch (e: Exception) {
			false
		}
	}

	private suspend fun getTriggerLabel(type: ReviewTrigger.Type): String? {
		val setting = repository.setting()
		val trigger = setting.triggers.find { it.type == type }
		// Labels exist only in YappliDataHub mode. For example, Active with days = 3 gives
		// "アクティブ:3". A null result makes both send methods skip sending.
		if (setting.dialogType != ReviewDialogType.YappliDataHub) {
			return null
		}

		return when (trigger) {
			is ReviewTrigger.Active -> {
				"アクティブ:${trigger.days}"
			}

			is ReviewTrigger.Coupon -> {
				"クーポン:${trigger.hours}"
			}

			else -> null
		}
	}

	/**
	 * Activeトリガーの更新<br/>
	 * レビューリクエストしたのち、再度数日使った場合にもおなじようにレビューリクエストしたいので、カウンターをインクリメントする<br/>
	 */
	private suspend fun updateActiveTrigger(trigger: ReviewTrigger.Active) {
		val now = dateTime.date
		val beginCalendar = Calendar.getInstance()
		val dayCounter = trigger.dayCounter
		val beginTime = trigger.beginTime
		val lastActiveTime = trigger.lastActiveTime

		val beginTimeCounter: Int
		// Without both timestamps, the else branch starts a new window at today's midnight with
		// counter 1.
		if (beginTime != null && lastActiveTime != null) {
			beginCalendar.time = beginTime

			// 現在の時間カレンダー
			val nowCalendar = Calendar.getInstance()
			nowCalendar.time = now

			// 前回アプリを起動した時間カレンダー
			val lastActiveCalendar = Calendar.getInstance()
			lastActiveCalendar.time = lastActiveTime

			// 初回利用時間からの7日経過したかを確認する
			val compareCalendar = Calendar.getInstance()
			compareCalendar.time = beginTime
			compareCalendar.add(Calendar.DAY_OF_YEAR, 7)

			// Within seven days of beginTime, a second launch on the same calendar day changes
			// nothing. A launch on a new day adds one, for example dayCounter 2 becomes 3.
			if (compareCalendar.time > now) {
				// 経過していない場合
				//   前回起動した日と今日が同じ日かを確認
				if (nowCalendar.get(Calendar.YEAR) == lastActiveCalendar.get(Calendar.YEAR) &&
					nowCalendar.get(Calendar.DAY_OF_YEAR) == lastActiveCalendar.get(Calendar.DAY_OF_YEAR)) {
					// 同じ日の起動
					return
				} else {
					beginTimeCounter = dayCounter + 1
				}
			} else {
				// 経過した場合は週の同日の時刻を設定する
				// 初回利用時間カレンダーの週を現在の時間カレンダーの週に合わせる
				beginCalendar.set(Calendar.WEEK_OF_YEAR, nowCalendar.get(Calendar.WEEK_OF_YEAR))

				// 初回利用時間に現在の日時より未来に設定されないように補正する
				if (beginCalendar.time > now) beginCalendar.add(Calendar.DAY_OF_YEAR, -7)
				beginTimeCounter = 1
			}
		} else {
			beginCalendar.time = now
			beginCalendar.set(Calendar.HOUR_OF_DAY, 0)
			beginCalendar.set(Calendar.MINUTE, 0)
			beginCalendar.set(Calendar.SECOND, 0)
			beginCalendar.set(Calendar.MILLISECOND, 0)
			beginTimeCounter = 1
		}

		// 起動日数が指定した数に達したら、やり直し
		val newDayCounter = if (beginTimeCounter >= trigger.days) {
			updateRequestingTrigger(trigger)
			0
		} else {
			beginTimeCounter
		}
		// Storing now as lastActiveTime is what makes a second launch on the same day a no-op.
		val active = ReviewTrigger.Active(trigger.days, beginCalendar.time, now, newDayCounter)
		repository.updateTrigger(active)
	}

	/**
	 * レビュー依頼フラグを下げる
	 */
	suspend fun inactivateReviewRequestFlag() {
		try {
			repository.clearRequestingReviewTrigger()
		} catch (e: Exception) {
		}
	}

	/**
	 * 今回のレビュー依頼の理由
	 */
	suspend fun requestingReviewTrigger(): ReviewTrigger {
		return try {
			val setting = repository.setting()
			// In YappliDataHub mode, once the test-mode dialog has been shown, no trigger is ever
			// returned.
			if (setting.dialogType == ReviewDialogType.YappliDataHub) {
				if (repository.isShownTestModeDialog()) {
					return ReviewTrigger.Nothing
				}
			}

			// すでにレビュー依頼が必要になっている場合、リクエストフラグが立っている
			val trigger = repository.requestingReviewTrigger()
			val newSetting = repository.setting()
			when (trigger) {
				is ReviewTrigger.Active -> {
					trigger
				}

				is ReviewTrigger.Coupon -> {
					trigger
				}

				is ReviewTrigger.Nothing -> {
					// With no pending request, the coupon's elapsed time is checked here. A
					// positive result is also persisted by isCouponActive.
					val couponTrigger = newSetting.triggers.find { it is ReviewTrigger.Coupon }
					if (couponTrigger is ReviewTrigger.Coupon && newSetting.dialogType != ReviewDialogType.Unknown) {
						if (isCouponActive(couponTrigger)) {
							couponTrigger
						} else {
							ReviewTrigger.Nothing
						}
					} else {
						ReviewTrigger.Nothing
					}
				}
			}
		} catch (e: Exception) {
			// Any repository failure reads as no trigger.
			ReviewTrigger.Nothing
		}
	}

	suspend fun reviewSetting(): ReviewSetting {
		return repository.setting()
	}

	/**
	 * レビューを直接送信する
	 */
	suspend fun sendReview(star: Int, usedTriggerType: ReviewTrigger.Type) {
		// A rating of zero or below is dropped, as is any call for which getTriggerLabel yields
		// null.
		if (star <= 0) {
			return
		}

		val label = getTriggerLabel(usedTriggerType) ?: return
		// The proxy call runs on the default dispatcher instead of the caller's context.
		withContext(defaultDispatcher) {
			yappliDataHubProxy.sendUserRating(star.toFloat(), label)
		}
	}

	suspend fun sendReviewWithNonAnswer(usedTriggerType: ReviewTrigger.Type) {
		val label = getTriggerLabel(usedTriggerType) ?: return

		withContext(defaultDispatcher) {
			yappliDataHubProxy.sendUserRatingWithNonAnswer(label)
		}
	}

	/**
	 * レビューダイアログ表示後に内部フラグを更新する
	 */
	suspend fun shownReviewDialog(dialogType: ReviewDialogType) {
		try {
			// Marking the test-mode dialog as shown blocks later requests in both
			// updateRequestingTrigger and requestingReviewTrigger.
			if (dialogType == ReviewDialogType.YappliDataHub) {
				repository.updateShownTestModeDialog(true)
			}

			inactivateReviewRequestFlag()
		} catch (e: Exception) {
		}
	}

	/**
	 * Activeトリガーの状態を更新する
	 */
	suspend fun updateActiveTriggerStatus() {
		try {
			val reqTrigger = repository.requestingReviewTrigger()
			// While a request is pending, launches do not advance the active counter.
			if (reqTrigger.type != ReviewTrigger.Type.NOTHING) {
				return // すでに起動済みトリガーが設定されている場合は、何もしない
			}

			val setting = repository.setting()
			val activeTrigger = setting.triggers.find { it is ReviewTrigger.Active }
			if (setting.dialogType != ReviewDialogType.Unknown && activeTrigger is ReviewTrigger.Active) {
				updateActiveTrigger(activeTrigger)
			}
		} catch (e: Exception) {
		}
	}

	/**
	 * クーポン利用にする
	 */
	suspend fun usedCoupon() {
		try {
			val reqTrigger = repository.requestingReviewTrigger()
			if (reqTrigger.type != ReviewTrigger.Type.NOTHING) {
				return // すでにリクエストされている場合
			}

			val setting = repository.setting()
			if (setting.dialogType == ReviewDialogType.Unknown) {
				return
			}

			val coupon = setting.triggers.find { it is ReviewTrigger.Coupon } as? ReviewTrigger.Coupon
			if (coupon != null) {
				// isCouponActive measures the elapsed hours from this timestamp.
				val usedCoupon = coupon.copy(usedTime = dateTime.date)
				repository.updateTrigger(usedCoupon)
			}
		} catch (e: Exception) {
		}
	}
}
