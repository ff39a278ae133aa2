package com.rennevio.driver.utilities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennevio.driver.R;

/**
 * The Class ZohoCardView is a RelativeLayout which shows the
 * icon, title and subtitle of this Zoho card
 */
public class ZohoCardView extends RelativeLayout {
    /** Log tag for ZohoCardView class */
    private static final String TAG = "ZohoCardView";

    /** The ImageView to display the drawable of the card */
    private ImageView _imageView;

    /** The TextView to show the title of the card */
    private TextView _myTicketsTextView;

    /** The TextView to show the subtitle of the card */
    private TextView _submitTicketsTextView;

    /** The Listener object to respond when the card is clicked */
    private Listener _listener;

    /**
     * Click listener of the card which forwards the click to the
     * registered Listener.
     */
    private final View.OnClickListener _view_onClick = new View.OnClickListener()
    {
        /**
         * When the card is clicked
         *
         * @param view
         *            the view
         */
        @Override
        public void onClick(View view)
        {
            // setListener must be called before the card can be clicked.
            _listener.onClick();
        }
    };

    /**
     * Instantiates a new zoho card view.
     *
     * @param context
     *            the context
     */
    public ZohoCardView(Context context)
    {
        super(context);
        init();
    }

    /**
     * Instantiates a new zoho card view.
     *
     * @param context
     *            the context
     * @param attrs
     *            the attrs
     */
    public ZohoCardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    /**
     * Instantiates a new zoho card view.
     *
     * @param context
     *            the context
     * @param attrs
     *            the attrs
     * @param defStyle
     *            the style
     */
    public ZohoCardView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inits the variables
     */
    private void init()
    {
        // Inflate the layout of the card
        LayoutInflater.from(getContext()).inflate(
                R.layout.view_zoho_card,
                this
        );

        // In the layout editor only the inflated preview is needed, so view lookups and click
        // wiring are skipped.
        if (isInEditMode())
            return;

        // These stay null in edit mode, and the layout must contain all three ids.
        _myTicketsTextView = (TextView) findViewById(R.id.title_textview);
        _submitTicketsTextView = (TextView) findViewById(R.id.subtitle_textview);
        _imageView = (ImageView) findViewById(R.id.imageView);

        setOnClickListener(_view_onClick);
        // Runs after the super constructor, so any visibility set in XML attributes is overridden.
        setVisibility(View.VISIBLE);
    }

    /**
     * Sets the data for this card
     *
     * @param title
     *            the title of the card
     * @param subtitle
     *            the subtitle of the card
     * @param imageDrawable
     *            the image of the card
     */
    public void setData(String title, String subtitle, Drawable imageDrawable)
    {
        // Needs the views found in init; calling this in edit mode would hit null fields.
        _myTicketsTextView.setText(title);
        _submitTicketsTextView.setText(subtitle);
        _imageView.setImageDrawable(imageDrawable);
    }

    /**
     * Sets the listener for the card to be notified when the card is clicked.
     *
     * @param listener
     *            the listener
     */
    public void setListener(Listener listener)
    {
        // Replaces any earlier listener; only one is notified per click.
        _listener = listener;
    }

    /**
     * The Interface Listener which is called when the card is clicked.
     */
    public interface Listener
    {
        /**
         * Called when the ZohoCardView is clicked
         */
        public void onClick();
    }
}
