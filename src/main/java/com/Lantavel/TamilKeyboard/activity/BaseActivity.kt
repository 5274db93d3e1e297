/*
 * Gives subclass activities shared helpers that show a short toast, speak text, copy it to the
 * clipboard or share it through a send intent. Each text helper checks for empty text first:
 * speaking then says a fixed message instead, while copying and sharing only show a toast.
 */
package com.Lantavel.TamilKeyboard.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {

    fun showToast(msg : String){

        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
    }

    fun speakText(tts:TextToSpeech,text:String){

        if(text.isEmpty())
            // QUEUE_FLUSH drops any speech still queued, so each call interrupts whatever the
            // engine was saying.
            tts.speak("You haven't typed text", TextToSpeech.QUEUE_FLUSH,null,"speakId")
        else
            tts.speak(text, TextToSpeech.QUEUE_FLUSH,null,"speakId")
    }

    fun copyText(text:String){

        if(text.isNotEmpty()){
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("label", text)
            clipboard.setPrimaryClip(clip)
            showToast("text copied to clipboard")
        }
        else{
            showToast("Please enter some text")
        }
    }

    fun shareText(text:String){

        if(text.isNotEmpty()){


            Intent(Intent.ACTION_SEND).apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT,text)
                type = "text/plain"
                // Inside apply, this is the intent just built, so it starts only after the extra
                // and type are set.
                startActivity(this)
            }
        }else{
            showToast("Please enter some text")
        }
    }
}
