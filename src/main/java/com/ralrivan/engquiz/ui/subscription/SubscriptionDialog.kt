/*
 * Shows a full-screen subscription dialog, wires its views to listener objects and keeps it in
 * step with the shared BillingState. onViewCreated hands this dialog to each click listener and
 * registers two observers on BillingState LiveData, one for the premium flag and one for the SKU
 * details. Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
 * Only after that does it post GetSkuDetailsEvent on the default EventBus to ask for plan details.
 * skuDetailsList and selectedSkuDetails are plain public fields that the listeners, which hold
 * this dialog, can read and set.
 */
package com.ralrivan.engquiz.ui.subscription

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.SkuDetails
import com.google.android.material.button.MaterialButton
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.event.GetSkuDetailsEvent
import app.dictionary.BillingState
import app.subscription.listeners.CancelClickListener
import app.subscription.listeners.DismissOnSuccessObserver
import app.subscription.listeners.LoadPlansClickListener
import app.subscription.listeners.OpenRestrictedDialogClickListener
import app.subscription.listeners.PlansLoadedObserver
import app.subscription.listeners.SelectFirstPlanClickListener
import app.subscription.listeners.SelectSecondPlanClickListener
import app.subscription.listeners.SelectThirdPlanClickListener
import com.ralrivan.engquiz.databinding.SubscriptionDialogBinding as ResultBinding
import app.ui.dialog.FullScreenDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.reflect.KProperty
import org.greenrobot.eventbus.EventBus

class SubscriptionDialog : FullScreenDialogFragment(R.layout.subscription_dialog) {

	private val bindingDelegate =
		viewBinding(SubscriptionBindingFactory())
	/**
	 * The delegate builds the binding with SubscriptionBindingFactory on first access, so binding
	 * must not be read before the view exists, or requireView throws.
	 */
	val binding: ResultBinding by bindingDelegate

	/**
	 * Starts empty, so code that reads it before any SKU details arrive sees no plans.
	 */
	@JvmField var skuDetailsList: List<SkuDetails> = mutableListOf()
	/**
	 * Null while no plan is held.
	 */
	@JvmField var selectedSkuDetails: SkuDetails? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Assigning the flag rather than or-ing it in replaces every other paint flag on this text
		// with the underline flag alone.
		binding.levelText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
		binding.levelText.setOnClickListener(OpenRestrictedDialogClickListener(this))
		binding.actionLayout.setOnClickListener(SelectFirstPlanClickListener(this))
		binding.contentLayout.setOnClickListener(SelectSecondPlanClickListener(this))
		binding.footerLayout.setOnClickListener(SelectThirdPlanClickListener(this))
		binding.divider.setOnClickListener(CancelClickListener(this))
		binding.closeButton.setOnClickListener(LoadPlansClickListener(this))
		// viewLifecycleOwner, not the fragment itself, owns these observations, so a recreated
		// view does not keep the old view's observers alongside new ones.
		BillingState.getInstance().isPremium.observe(
			viewLifecycleOwner,
			DismissOnSuccessObserver(this)
		)
		BillingState.getInstance().skuDetails.observe(
			viewLifecycleOwner,
			PlansLoadedObserver(this)
		)

		// Posted last, after every listener and both observers above are in place.
		EventBus.getDefault().post(GetSkuDetailsEvent())
	}

	/**
	 * Finds eighteen required child views one after another, each only after the previous one was
	 * found, and builds the binding from them and from the root cast to ConstraintLayout. id
	 * always names the last view tried, so when a lookup returns null, control falls through to
	 * the throw with that id. For example, if every view up to tvHalfYearPrice exists but
	 * tvOneMonth does not, the message ends with the resource name of R.id.tvOneMonth.
	 */
	private class SubscriptionBindingFactory : (Fragment) -> ResultBinding {
		override fun invoke(fragment: Fragment): ResultBinding {
			val view = fragment.requireView()
			// Holds the id of the last looked-up view, reported if it is missing.
			var id = R.id.btnBuy
			val btnBuy = view.findViewById<MaterialButton>(id)
			if (btnBuy != null) {
				id = R.id.desc
				val desc = view.findViewById<TextView>(id)
				if (desc != null) {
					id = R.id.desc2
					val desc2 = view.findViewById<TextView>(id)
					if (desc2 != null) {
						id = R.id.desc3
						val desc3 = view.findViewById<TextView>(id)
						if (desc3 != null) {
							id = R.id.halfYearContainer
							val halfYearContainer = view.findViewById<ConstraintLayout>(id)
							if (halfYearContainer != null) {
								id = R.id.headerView
								val headerView = view.findViewById<View>(id)
								if (headerView != null) {
									id = R.id.ivClose
									val ivClose = view.findViewById<ImageView>(id)
									if (ivClose != null) {
										id = R.id.oneMonthContainer
										val oneMonthContainer =
											view.findViewById<ConstraintLayout>(id)
										if (oneMonthContainer != null) {
											id = R.id.progressBar
											val progressBar = view.findViewById<ProgressBar>(id)
											if (progressBar != null) {
												id = R.id.topImage
												val topImage =
													view.findViewById<LottieAnimationView>(id)
												if (topImage != null) {
													id = R.id.tv1MonthPrice
													val tv1MonthPrice =
														view.findViewById<TextView>(id)
													if (tv1MonthPrice != null) {
														id = R.id.tvBenefits
														val tvBenefits =
															view.findViewById<TextView>(id)
														if (tvBenefits != null) {
															id = R.id.tvHalfYear
															val tvHalfYear =
																view.findViewById<TextView>(id)
															if (tvHalfYear != null) {
																id = R.id.tvHalfYearPrice
																val tvHalfYearPrice =
																	view.findViewById<TextView>(id)
																if (tvHalfYearPrice != null) {
																	id = R.id.tvOneMonth
																	val tvOneMonth =
																		view.findViewById<TextView>(id)
																	if (tvOneMonth != null) {
																		id = R.id.tvYear
																		val tvYear =
																			view.findViewById<TextView>(
																				id
																			)
																		if (tvYear != null) {
																			id = R.id.tvYearPrice
																			val tvYearPrice =
																				view.findViewById<TextView>(
																					id
																				)
																			if (tvYearPrice != null) {
																				id =
																					R.id.yearContainer
																				val yearContainer =
																					view.findViewById<ConstraintLayout>(
																						id
																					)
																				if (yearContainer != null) {
																					return ResultBinding(
																						view as ConstraintLayout,
																						btnBuy,
																						desc,
																						desc2,
																						desc3,
																						halfYearContainer,
																						headerView,
																						ivClose,
																						oneMonthContainer,
																						progressBar,
																						topImage,
																						tv1MonthPrice,
																						tvBenefits,
																						tvHalfYear,
																						tvHalfYearPrice,
																						tvOneMonth,
																						tvYear,
																						tvYearPrice,
																						yearContainer
																					)
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			val missingId = view.resources.getResourceName(id)
			throw NullPointerException("Missing required view with ID: ".plus(missingId))
		}
	}

	/**
	 * ISO 8601 duration strings for one month, six months and one year, the format in which
	 * SkuDetails reports a subscription period.
	 */
	@JvmField val monthlyPeriod = "P1M"
	@JvmField val halfYearPeriod = "P6M"
	@JvmField val yearlyPeriod = "P1Y"

	/**
	 * Adds nothing to the base dismissal handling; it only delegates to super.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
	}

	companion object {
		@JvmField val propertyDelegates: Array<KProperty<Any>> = emptyArray()
	}
}
