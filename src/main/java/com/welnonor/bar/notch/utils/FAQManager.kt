/*
 * Keeps one shared FAQ list. getInstance creates the manager on first use and gives it an empty
 * FAQS. addFaq resolves a question and an answer from string resources and appends them as a FAQ.
 * Items keep insertion order, and duplicates are kept.
 */
package com.welnonor.bar.notch.utils

import com.welnonor.bar.notch.TPApp

class FAQManager {

    companion object {

     private   var instance: FAQManager? = null
        fun getInstance(): FAQManager {
            if (instance == null) {
                synchronized(FAQManager::class.java) {
                    val manager = FAQManager()
                    manager.faqs = manager.FAQS()
                    instance = manager
                }
            }
            return instance!!
        }
    }


    lateinit  var faqs: FAQS

    inner class FAQS {
        val items = ArrayList<FAQ>()



        /**
         * TPApp.instance must already be set, or the !! throws NullPointerException before
         * anything is added.
         */
        fun addFaq(questionResId: Int, answerResId: Int) {
            val question= TPApp.instance!!.getString(questionResId)
            val answer = TPApp.instance!!.getString(answerResId)
            items.add(FAQ().apply {
                this.question = question
                this.answer = answer
            })
        }
    }

    inner class FAQ {
        var question: String? = null
        var answer: String? = null

    }
}
