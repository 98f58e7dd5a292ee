/* Stand-in for DachshundTabLayout, which no registry here serves: a plain material TabLayout. */
package com.kekstudio.dachshundtablayout

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class DachshundTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs)
