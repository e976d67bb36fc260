/*
 * Runs a multiple-choice test screen. It asks TestSampleViewModel for questions, using the
 * question type, email and attempt count from the launching intent, then shows one question at a
 * time in a radio group. Each chosen letter is stored on its Question, so going back through
 * setQuestionText restores the earlier choice. On the last question a "Quiz" test turns the option
 * weightages into a percentage and sends a JSON attempt record through the view model, and a
 * "Saved" reply opens FeedbackActivity; any other type just goes back. The click handlers and
 * setQuestionText share currentQuestion and questionList.
 */
package com.jaldedor.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jaldedor.model.Question
import com.jaldedor.viewmodel.TestSampleViewModel
import com.syberex.R
import com.syberex.databinding.ActivityTestSampleBinding
import com.utility.CommonMethods
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class TestSampleActivity : AppCompatActivity() {
    private lateinit var viewModel: TestSampleViewModel
    private lateinit var binding: ActivityTestSampleBinding
    private var questionList: List<Question>? = null
    /**
     * Zero-based index into questionList, reset to 0 whenever a new list arrives.
     */
    private var currentQuestion = 0
    private var userEmail: String = ""
    /**
     * Set by submitResult before the update call, then read when the save reply arrives so it can
     * be passed on to FeedbackActivity.
     */
    var resultPercent = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(TestSampleViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_sample)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        //Common dialog object
        val progressDialog = CommonMethods.progressDialogActivity(this)

        // Loading indicator observer
        viewModel.isRefreshing()?.observe(this, Observer { isRefreshing ->
            if (isRefreshing) progressDialog.show() else progressDialog.dismiss()
        })

        // Retrieve question type from previous activity
        val questionType = intent.getStringExtra("questionType")
        // Calling toString on a missing extra gives the text "null", so userEmail always holds a
        // string.
        userEmail = intent.getStringExtra("email").toString()

        // Setup question list observer
        viewModel.questionObserver()?.observe(this, Observer<List<Question>> { questions ->
            questions?.let {
                questionList = ArrayList() // Ensure to reinitialize the list
                questionList = questions
                // Restarts at the first question so the index stays inside the newly delivered
                // list.
                currentQuestion = 0
                setQuestionText()
                binding.questionLay.visibility = View.VISIBLE
            }
        })

        viewModel.resultUpdateObserver()?.observe(this, Observer<String?> { result ->
            result?.let {
                // Only a reply containing "Saved" navigates; other non-null strings are ignored.
                if (it.contains("Saved")) {
                    startActivity(Intent(this, FeedbackActivity::class.java).putExtra("result", resultPercent).putExtra("email", userEmail))
                }
            }
        })

        viewModel.resultUpdateError.observe(this, Observer<String> { error ->
            Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        })

        // Load questions if required data is available and internet is connected
        if (CommonMethods.isInternetConnected(this) && questionType != null && userEmail != null) {
            // The attempt number is one more than the extra, which defaults to 0, so a first
            // attempt with no extra is sent as 1.
            var noOfAttempts: Int = intent.getIntExtra("noOfAttempts", 0) + 1
            viewModel.callQuestion(questionType, userEmail, noOfAttempts)
        }

        // Back button click handling
        binding.backIv.setOnClickListener {
            onBackPressed()
        }

        // Navigation between questions
        binding.previousTv.setOnClickListener {
            if (currentQuestion > 0) {
                currentQuestion--
                setQuestionText()
            }
        }

        binding.nextTv.setOnClickListener {
            // A RadioGroup reports -1 when no button is checked.
            if (binding.questionRb.checkedRadioButtonId == -1) {
                Toast.makeText(this, "Please select any option!", Toast.LENGTH_LONG).show()
            } else {
                // Get selected option
                val radioButton: RadioButton =
                    findViewById(binding.questionRb.checkedRadioButtonId)
                // If the checked id matches none of the four options, an empty letter is stored
                // and later scores 0.
                var ansOpt = ""
                if (radioButton.id == R.id.option_a_rb) {
                    ansOpt = "A"
                } else if (radioButton.id == R.id.option_b_rb) {
                    ansOpt = "B"
                } else if (radioButton.id == R.id.option_c_rb) {
                    ansOpt = "C"
                } else if (radioButton.id == R.id.option_d_rb) {
                    ansOpt = "D"
                }
                // The answer is saved before moving, so setQuestionText can re-check it when the
                // user returns to this question.
                questionList?.get(currentQuestion)?.selectedOption = ansOpt

                // With 6 questions, indices 0 to 4 advance and index 5 finishes the test.
                if (currentQuestion < questionList!!.size - 1) {
                    currentQuestion++
                    setQuestionText()
                } else {
                    // finish the test
                    binding.nextTv.text = "Finish"
                    // Only "Quiz" tests are scored and submitted, using the same attempt number
                    // that loaded the questions.
                    if (intent.getStringExtra("questionType").equals("Quiz")){
                        var noOfAttempts: Int = intent.getIntExtra("noOfAttempts", 0) + 1
                        submitResult(noOfAttempts)
                    } else{
                        onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Fills the screen from questionList[currentQuestion]. It does nothing until a list has
     * arrived, and it labels the button "Finish" on the last question.
     */
    private fun setQuestionText() {
        questionList?.let { questions ->
            // Clear previous selection
            binding.questionRb.clearCheck()

            // Set the selected option
            when (questions[currentQuestion].selectedOption) {
                "A" -> binding.optionARb.isChecked = true
                "B" -> binding.optionBRb.isChecked = true
                "C" -> binding.optionCRb.isChecked = true
                "D" -> binding.optionDRb.isChecked = true
            }

            val currentQuNumber = currentQuestion + 1
            if (currentQuNumber == questions.size) {
                binding.nextTv.text = "Finish"
            } else {
                binding.nextTv.text = "Next"
            }

            binding.titleTv.text = questions[currentQuestion].title
            binding.countTv.text = "$currentQuNumber/${questions.size}"
            binding.questionNumberTv.text = "($currentQuNumber)"
            binding.questionTv.text = questions[currentQuestion].questions
            binding.optionARb.text = questions[currentQuestion].optionA
            binding.optionBRb.text = questions[currentQuestion].optionB
            binding.optionCRb.text = questions[currentQuestion].optionC
            binding.optionDRb.text = questions[currentQuestion].optionD
        }
    }

    private fun submitResult(noOfAttempts: Int) {
        try {
            // Holds one entry per question: its 1-based number, the chosen letter and that
            // option's weightage. It is sent as DocumentsUploaded.
            val DOCArray = JSONArray()
            var weightageSum = 0
            for (i in questionList!!.indices) {
                var weightage: Int? = 0
                // An unanswered question scores 0, a null weightage adds nothing to the sum, and a
                // non-numeric weightage throws, which is caught below so that nothing is sent.
                weightage = when (questionList!![i].selectedOption) {
                    "A" -> questionList!![i].weightageOptA?.toInt()
                    "B" -> questionList!![i].weightageOptB?.toInt()
                    "C" -> questionList!![i].weightageOptC?.toInt()
                    "D" -> questionList!![i].weightageOptD?.toInt()
                    else -> 0
                }
                if (weightage != null) {
                    weightageSum += weightage
                }

                val paramDOC = JSONObject()
                paramDOC.put("QueNo", i + 1)
                paramDOC.put("OptSel", questionList!![i].selectedOption)
                paramDOC.put("OptWeg", weightage)
                DOCArray.put(paramDOC)

                Log.e("", "Weight: $weightage")
            }

            // convert the weightage sum to a percentage
            val totalScore = weightageSum * 10.0
            resultPercent = (totalScore / 6.0).toInt()
            Log.e("Weight", "Percentage : $resultPercent")

            val jsonobject = JSONObject()
            jsonobject.put("UserName", userEmail)
            jsonobject.put("NoOfAttempt", noOfAttempts)
            jsonobject.put("AttemptStatus", "True")
            jsonobject.put("AttemptDate", CommonMethods.getFormattedDate(Date()))
            jsonobject.put("AttemptPercentage", resultPercent.toString())
            jsonobject.put("QuestionSet", "Set-$noOfAttempts")
            jsonobject.put("DocumentsUploaded", DOCArray)

            // A result of 70 or more records today's completion date and a cleared status;
            // otherwise both fields are sent as empty strings.
            if (resultPercent >= 70) {
                jsonobject.put("DateOfCompletion", CommonMethods.getDateMMDDYYYY(Date()))
                jsonobject.put("OverallQuizStatus", "Cleared in attempt : $noOfAttempts")
            } else {
                jsonobject.put("DateOfCompletion", "")
                jsonobject.put("OverallQuizStatus", "")
            }
            Log.d("Test", jsonobject.toString())

            // When offline the record is built but never sent.
            if (CommonMethods.isInternetConnected(this)) {
                val json = jsonobject.toString() // call json to api
                viewModel.updateTestAttempt(json)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
