package com.welnonor.bar.notch.extensions
