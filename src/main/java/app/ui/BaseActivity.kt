package app.ui

import androidx.appcompat.app.AppCompatActivity

/** The app's screens' common parent. */
abstract class BaseActivity : AppCompatActivity()
