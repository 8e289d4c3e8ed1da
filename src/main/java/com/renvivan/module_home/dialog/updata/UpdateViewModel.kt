package com.renvivan.module_home.dialog.updata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

class UpdateViewModel : ViewModel() {
    val progress = MutableLiveData<Int>()

    fun download(url: String, file: File, done: (File) -> Unit) = viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) {
                val connection = URL(url).openConnection()
                val buffer = ByteArray(8192)
                var read = 0L
                connection.getInputStream().use { input ->
                    file.outputStream().use {
                        generateSequence { input.read(buffer).takeIf { n -> n >= 0 } }.forEach { n ->
                            it.write(buffer, 0, n)
                            read += n
                            progress.postValue((read * 100 / connection.contentLengthLong).toInt())
                        }
                    }
                }
            }
            done(file)
        }
    }
}
