/* Stand-in for drawerbehavior's Advance3DDrawerLayout, which no registry here serves: a plain androidx DrawerLayout. */
package com.infideap.drawerbehavior

import android.content.Context
import android.util.AttributeSet
import androidx.drawerlayout.widget.DrawerLayout

class Advance3DDrawerLayout(context: Context, attrs: AttributeSet?) : DrawerLayout(context, attrs)
