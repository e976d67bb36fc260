/*
 * Runs a scripted chat screen where the user picks a document service, then a year and a month
 * where the service needs them, and asks the view model to mail a subject built from those
 * choices. Each chat step appears through dummyProgress, which shows a loader for three seconds on
 * a Timer and then reveals the next bubble. Some steps chain a further step or send the mail from
 * that callback. The service buttons set subject, the year and month PowerMenus fill the selected
 * year and month text views, and postMail reads all three. The mailPosted flag is set by postMail
 * and cleared by the mail observer on failure, so a request cannot be repeated until one fails.
 */
package com.zalratro

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalratro.viewmodel.EmailServiceBotViewModel
import com.syberex.R
import com.syberex.databinding.ActivityEmailServiceBotBinding
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.utility.CommonMethods
import com.utility.SessionManager
import java.util.Timer
import java.util.TimerTask

class EmailServiceBotActivity : AppCompatActivity() {

    /**
     * Supplies the observed mail reply and refreshing flag, and takes the built subject through
     * submitMailService.
     */
    private lateinit var viewModel: EmailServiceBotViewModel

    private lateinit var binding: ActivityEmailServiceBotBinding

    /**
     * Assigned in onCreate; its click listener writes to and dismisses this menu.
     */
    private lateinit var yearMenu: PowerMenu

    /**
     * Assigned in onCreate, after the year menu, before the month icon's click handler can show
     * it.
     */
    private lateinit var monthMenu: PowerMenu

    /**
     * Empty until a service button is tapped; postMail adds the picked month and year.
     */
    var subject: String = ""

    /**
     * Holds every Timer made by dummyProgress, each with its own thread, so onDestroy can cancel
     * them. Nothing is removed before then, so the list grows by one per chat step.
     */
    private val timers = ArrayList<Timer>()

    /**
     * Set when a mail is requested and cleared when it fails, so each mail goes out once.
     */
    private var mailPosted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(EmailServiceBotViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_service_bot)
        binding.lifecycleOwner = this

        val dialog = CommonMethods.progressDialogActivity(this)

        // A reply containing "Mail Sent." counts as success and reveals the thanks bubble after
        // the loader. Any other reply, or null, clears mailPosted so the user can try again
        // through the send button or another month pick.
        viewModel.emailServiceObserver()?.observe(this, androidx.lifecycle.Observer {

            if (it != null) {

                if (it.contains("Mail Sent.")) {

                    dummyProgress(binding.thanksLay)

                    binding.thanksTimeTv.text = CommonMethods.getOnlyChatTime(System.currentTimeMillis())

                } else {

                    mailPosted = false
                    Toast.makeText(this@EmailServiceBotActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }

            } else {

                mailPosted = false
                Toast.makeText(this@EmailServiceBotActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }

        })

        // Shows the blocking progress dialog while the view model reports work in progress.
        viewModel.isRefreshing()?.observe(this, object : androidx.lifecycle.Observer<Boolean> {

            override fun onChanged(t: Boolean?) {

                // A null value throws here, so the view model must post only true or false.
                if (t!!) {

                    dialog.show()

                } else {

                    dialog.dismiss()

                }
            }

        })

        val sessionManager = SessionManager(this)

        binding.selectSubjectTv.text =
            "Dear ${sessionManager.userName}\n\nWelcome to Northwind HR Chatbot Solution, thanks for visiting. Kindly select your service from the followings \uD83D\uDC47"

        binding.subjectTimeTv.text = CommonMethods.getOnlyChatTime(System.currentTimeMillis())

        // Starts the chat: the greeting appears after three seconds, and dummyProgress then waits
        // another three seconds before showing subjectLay.
        dummyProgress(binding.selectSubjectLay)

        binding.backIv.setOnClickListener {

            onBackPressed()

        }

        // Time Card, Pay Slip and YTD share one path: the chosen service bubble shows at once, and
        // the year prompt with its menu icon follows after the loader.
        binding.timeCardTv.setOnClickListener {

            binding.timeCardTv.setBackgroundResource(R.drawable.rounded_btn_red_bg10)

            binding.selectedServiceLay.visibility = View.VISIBLE

            dummyProgress(binding.selectYearLay)

            binding.serviceTimeTv.text = CommonMethods.getOnlyChatTime(System.currentTimeMillis())

            binding.yearTimeTv.text = CommonMethods.getOnlyChatTime(System.currentTimeMillis())

            // postMail adds the picked month's first three letters and the year, e.g. "TIMECARDMar2022".
            subject = "TIMECARD"

            binding.selectedServiceTv.text = "Time Card"

            // Nothing in this class calls setEnable(true), so the picked service cannot be changed
            // on this screen afterwards.
            setEnable(false)

        }

        binding.paySlipTv.setOnClickListener {

            binding.paySlipTv.setBackgroundResource(R.drawable.rounded_btn_red_bg10)

            binding.selectedServiceLay.visibility = View.VISIBLE

            dummyProgress(binding.selectYearLay)

            binding.serviceTimeTv.text = CommonMethods.getOnlyChatTime(System.currentTimeMillis())

            binding.yearTimeTv.text = CommonMethods.getOnlyChatTime(System.currentTimeMillis())

            subject = "Payslip"

            binding.selectedServiceTv.text = "Pay Slip"

            setEnable(false)

        }

        // Stackup asks for no year or month, so its bubble is revealed through dummyProgress and
        // that callback sends the mail.
        binding.stackupTv.setOnClickListener {

            binding.stackupTv.setBackgroundResource(R.drawable.rounded_btn_red_bg10)

            subject = "Stackup"

            binding.selectedServiceTv.text = "Stackup"

            dummyProgress(binding.selectedServiceLay)

            binding.serviceTimeTv.text = CommonMethods.getOnlyChatTime(System.currentTimeMillis())

            setEnable(false)
        }

        binding.ytdStatementTv.setOnClickListener {

            binding.ytdStatementTv.setBackgroundResource(R.drawable.rounded_btn_red_bg10)

            binding.selectedServiceLay.visibility = View.VISIBLE

            dummyProgress(binding.selectYearLay)

            binding.serviceTimeTv.text = CommonMethods.getOnlyChatTime(System.currentTimeMillis())

            binding.yearTimeTv.text = CommonMethods.getOnlyChatTime(System.currentTimeMillis())

            subject = "YTD"

            binding.selectedServiceTv.text = "YTD Statement"

            setEnable(false)

        }

        yearMenu = setYearMenu()

        binding.yearIv.setOnClickListener {

            yearMenu.showAsAnchorCenter(binding.yearIv)
        }

        monthMenu = setMonthMenu()

        binding.monthIv.setOnClickListener {

            monthMenu.showAsAnchorCenter(binding.monthIv)
        }

        // Checks that every choice the picked service needs is present before posting: none for
        // Stackup, a year for YTD, and a year and a month for Time Card and Pay Slip. The typed
        // message is cleared and not read.
        binding.sendIv.setOnClickListener {

            binding.msgEt.setText("")

            // selectedServiceTv is written only by the service buttons here, so empty text means
            // no service has been picked.
            if (binding.selectedServiceTv.text.isNotEmpty()) {

                if (binding.selectedServiceTv.text == "Stackup") {

                    postMail()

                } else {

                    if (binding.selectedServiceTv.text == "YTD Statement") {

                        if (binding.selectedYearTv.text.isEmpty()) {

                            Toast.makeText(this@EmailServiceBotActivity, "Please select year.", Toast.LENGTH_SHORT).show()

                        } else {

                            postMail()
                        }

                    } else {

                        if (binding.selectedYearTv.text.isEmpty()) {

                            Toast.makeText(this@EmailServiceBotActivity, "Please select year.", Toast.LENGTH_SHORT).show()

                        } else {

                            if (binding.selectedMonthTv.text.isEmpty()) {

                                Toast.makeText(this@EmailServiceBotActivity, "Please select month.", Toast.LENGTH_SHORT).show()

                            } else {

                                postMail()

                            }
                        }
                    }
                }


            } else {

                Toast.makeText(this@EmailServiceBotActivity, "Please select service type.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Cancels every pending loader timer so no scheduled step runs after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        timers.forEach { it.cancel() }
        timers.clear()
        super.onDestroy()
    }

    /**
     * Called from the send button, the month menu and the Stackup reveal, so the mailPosted guard
     * keeps these paths from requesting the same mail twice.
     */
    fun postMail() {

        // When offline, nothing is sent and no message is shown. A mail already requested is
        // not requested again.
        if (!mailPosted && CommonMethods.isInternetConnected(this)) {

            mailPosted = true
            // Empty month and year texts add nothing: Pay Slip with January and 2020 gives
            // "PaySlip" style "PayslipJan2020", YTD with 2021 gives "YTD2021", and Stackup gives
            // "Stackup".
            viewModel.submitMailService(subject + binding.selectedMonthTv.text.take(3) + binding.selectedYearTv.text)
        }
    }

    private fun setEnable(isEnabled: Boolean) {

        binding.timeCardTv.isEnabled = isEnabled

        binding.paySlipTv.isEnabled = isEnabled

        binding.stackupTv.isEnabled = isEnabled

        binding.ytdStatementTv.isEnabled = isEnabled
    }

    /**
     * Full month names are listed, but postMail keeps only the first three letters of the chosen
     * one.
     */
    private fun setMonthMenu(): PowerMenu {
        val monthlyList: ArrayList<PowerMenuItem> = ArrayList()

        monthlyList.add(PowerMenuItem("January", false))

        monthlyList.add(PowerMenuItem("February", false))

        monthlyList.add(PowerMenuItem("March", false))

        monthlyList.add(PowerMenuItem("April", false))

        monthlyList.add(PowerMenuItem("May", false))

        monthlyList.add(PowerMenuItem("June", false))

        monthlyList.add(PowerMenuItem("July", false))

        monthlyList.add(PowerMenuItem("August", false))

        monthlyList.add(PowerMenuItem("September", false))

        monthlyList.add(PowerMenuItem("October", false))

        monthlyList.add(PowerMenuItem("November", false))

        monthlyList.add(PowerMenuItem("December", false))

        return PowerMenu.Builder(this)
            .addItemList(monthlyList)
            .setAnimation(MenuAnimation.SHOWUP_BOTTOM_RIGHT)
            .setMenuRadius(10f) // sets the corner radius.
            .setMenuShadow(10f) // sets the shadow.
            .setTextColor(ContextCompat.getColor(this, R.color.black))
            .setTextGravity(Gravity.CENTER)
            .setSelectedTextColor(Color.WHITE)
            .setMenuColor(Color.WHITE)
            .setSelectedMenuColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setOnMenuItemClickListener(onMonthMenuItemClickListener)
            .build()

    }

    /**
     * Created when the activity is constructed, before onCreate calls setMonthMenu, so the builder
     * receives a non-null listener.
     */
    private val onMonthMenuItemClickListener: OnMenuItemClickListener<PowerMenuItem> =
        OnMenuItemClickListener<PowerMenuItem> { position, item ->

            monthMenu.selectedPosition = position

            binding.selectedMonthTv.text = item.title

            binding.selectedMonthTimeTv.text = CommonMethods.getOnlyChatTime(System.currentTimeMillis())

            monthMenu.showAsAnchorCenter(binding.monthIv)

            monthMenu.dismiss()

            // The month bubble appears after the loader, but the mail request on the next line is
            // made at once.
            dummyProgress(binding.selectedMonthLay)

            // Sends as soon as a month is picked. In this class the month prompt is revealed only
            // from the year listener, so a year has been chosen on this path.
            postMail()
        }

    /**
     * Four fixed years, oldest first; the chosen title goes verbatim into the mail subject.
     */
    private fun setYearMenu(): PowerMenu {
        val yearlyList: ArrayList<PowerMenuItem> = ArrayList()

        yearlyList.add(PowerMenuItem("2019", false))

        yearlyList.add(PowerMenuItem("2020", false))

        yearlyList.add(PowerMenuItem("2021", false))

        yearlyList.add(PowerMenuItem("2022", false))

        return PowerMenu.Builder(this)
            .addItemList(yearlyList)
            .setAnimation(MenuAnimation.SHOWUP_BOTTOM_RIGHT)
            .setMenuRadius(2f) // sets the corner radius.
            .setMenuShadow(2f) // sets the shadow.
            .setTextColor(ContextCompat.getColor(this, R.color.black))
            .setTextGravity(Gravity.CENTER)
            .setSelectedTextColor(Color.WHITE)
            .setMenuColor(Color.WHITE)
            .setSelectedMenuColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setOnMenuItemClickListener(onYearMenuItemClickListener)
            .build()

    }

    /**
     * Created at construction, ahead of setYearMenu in onCreate. A year pick never sends the mail:
     * YTD waits for the send button, and the other services wait for a month pick.
     */
    private val onYearMenuItemClickListener: OnMenuItemClickListener<PowerMenuItem> =
        OnMenuItemClickListener<PowerMenuItem> { position, item ->

            yearMenu.selectedPosition = position

            binding.apply {

                selectedYearLay.visibility = View.VISIBLE

                selectedYearTv.text = item.title

                selectedYearTimeTv.text = CommonMethods.getOnlyChatTime(System.currentTimeMillis())

                // A YTD statement needs no month, so the month step is skipped for it
                if (!selectedServiceTv.text.equals("YTD Statement")) {

                    dummyProgress(selectMonthLay)

                    monthTimeTv.text = CommonMethods.getOnlyChatTime(System.currentTimeMillis())

                }
            }

            yearMenu.dismiss()
        }

    private fun animationY(view: View) {
        view.animate().translationX(view.height.toFloat()).alpha(0.0f)
            .setDuration(500L).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.clearAnimation()
                    view.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Waits for a layout pass so the view's height is known, then slides it up from one height
     * below its place over five seconds. fillAfter keeps it at the end position.
     */
    fun slideUp(view: View) {

        val viewTreeObserver = view.viewTreeObserver

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {

                view.height //height is ready

                // Removed on its first call so the animation starts once, not on every later
                // layout.
                viewTreeObserver.removeOnGlobalLayoutListener(this)

                view.visibility = View.VISIBLE

                val animate = TranslateAnimation(

                    0f, 0f, view.height.toFloat(), 0f
                )

                animate.duration = 5000

                animate.fillAfter = true

                view.startAnimation(animate)
            }
        })
    }

    // Shows the loader for three seconds, then reveals the given view and moves the chat flow on
    fun dummyProgress(view: View) {

        binding.loaderGif.visibility = View.VISIBLE

        // A new Timer per call, registered so onDestroy can cancel it if the activity closes
        // during the wait.
        val timer = Timer()
        timers.add(timer)
        timer.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so all view changes are posted to the
                // UI thread.
                runOnUiThread {
                    binding.loaderGif.visibility = View.GONE

                    view.visibility = View.VISIBLE

                    // Prompt layouts also reveal their picker icon, so the year or month icon
                    // appears together with its prompt.
                    if (view.id == R.id.select_year_lay) {

                        binding.yearIv.visibility = View.VISIBLE
                    } else if (view.id == R.id.select_month_lay) {

                        binding.monthIv.visibility = View.VISIBLE
                    }

                    // Only the opening greeting chains another step, which makes the start of the
                    // chat two loader waits long.
                    if (view.id == R.id.select_subject_lay) {

                        dummyProgress(binding.subjectLay)

                    }

                    // Stackup needs no year or month, so its mail goes out as soon as its service
                    // bubble is revealed.
                    if (subject == "Stackup" && view.id == R.id.selected_service_lay) {

                        postMail()
                    }
                }
            }
        }, 3000)
    }

}
