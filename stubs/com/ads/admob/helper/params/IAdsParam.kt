/* Stand-in for the in-app ad wrapper (com.ads.admob) class missing from the tree: no ad is served. */
package com.ads.admob.helper.params

interface IAdsParam
