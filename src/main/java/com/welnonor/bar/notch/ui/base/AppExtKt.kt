package com.welnonor.bar.notch.ui.base
