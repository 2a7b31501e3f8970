/*
 * Empty interface with no members, usable only as a marker type.
 */
package com.welnonor.bar.notch.callback

interface ICallBackCheckDimensional {}
